// Stand-in for the shrunk kotlinx.coroutines.internal.ScopeCoroutine: a coroutine whose completion resumes
// the caller's continuation uCont.
package kotlinx.coroutines.internal;

import zj.AbstractCoroutine;

public class r<T> extends AbstractCoroutine<T> {
    public final ah.d_2 uCont;

    public r(ah.d_2 uCont, ah.f_2 context) {
        super(context, true);
        this.uCont = uCont;
    }

    @Override
    protected void afterCompletion(Object state) {
        uCont.resumeWith(toResult(state));
    }

    /** The final state as a continuation's result (a failure as kotlin.Result's failure). */
    protected static Object toResult(Object state) {
        return state instanceof zj.t ? kotlin.ResultKt.createFailure(((zj.t) state).a) : state;
    }
}
