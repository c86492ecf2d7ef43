// Stand-in for the shrunk kotlinx.coroutines.StandaloneCoroutine (what launch builds).
package zj;

public class a2_2 extends AbstractCoroutine<Object> {
    public a2_2(ah.f_2 parentContext, boolean active) {
        super(parentContext, active);
    }
}
