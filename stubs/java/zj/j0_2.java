// Stand-in for the shrunk kotlinx.coroutines.DeferredCoroutine (what async builds).
package zj;

public class j0_2<T> extends AbstractCoroutine<T> {
    public j0_2(ah.f_2 parentContext, boolean active) {
        super(parentContext, active);
    }
}
