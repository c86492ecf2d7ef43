// Stand-in for the shrunk kotlinx.coroutines.LazyStandaloneCoroutine: runs its block on start().
package zj;

public class r1_2 extends a2_2 {
    public r1_2(ah.f_2 parentContext, kotlin.jvm.functions.Function2 block) {
        super(parentContext, false);
        this.lazyBlock = block;
    }
}
