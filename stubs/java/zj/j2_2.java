// Stand-in for the shrunk kotlinx.coroutines.UndispatchedCoroutine (withContext on the same dispatcher).
package zj;

public class j2_2<T> extends kotlinx.coroutines.internal.r<T> {
    public j2_2(ah.d_2 uCont, ah.f_2 context) {
        super(uCont, context);
    }
}
