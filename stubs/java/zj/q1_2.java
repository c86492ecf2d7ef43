// Stand-in for the shrunk kotlinx.coroutines.LazyDeferredCoroutine: runs its block on start().
package zj;

public class q1_2<T> extends j0_2<T> {
    public q1_2(ah.f_2 parentContext, kotlin.jvm.functions.Function2 block) {
        super(parentContext, false);
        this.lazyBlock = block;
    }
}
