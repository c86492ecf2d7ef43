// Stand-in for the shrunk kotlinx.coroutines.DispatchedCoroutine (withContext on another dispatcher):
// w0() gives the result when the block finished at once, else SUSPENDED, and the caller is then resumed
// through its own interceptor.
package zj;

public class m0_2<T> extends kotlinx.coroutines.internal.r<T> {
    private static final int UNDECIDED = 0;
    private static final int SUSPENDED_CALLER = 1;
    private static final int RESUMED = 2;
    private int decision = UNDECIDED;

    public m0_2(ah.d_2 uCont, ah.f_2 context) {
        super(uCont, context);
    }

    /** getResult */
    public Object w0() {
        synchronized (this) {
            if (decision == UNDECIDED && !m0()) {
                decision = SUSPENDED_CALLER;
                return SUSPENDED;
            }
        }
        Object state = K();
        if (state instanceof t) {
            throw rethrow(((t) state).a);
        }
        return state;
    }

    @Override
    protected void afterCompletion(Object state) {
        boolean resume;
        synchronized (this) {
            resume = decision == SUSPENDED_CALLER;
            decision = RESUMED;
        }
        if (resume) {
            c2.e_2.q(uCont).resumeWith(toResult(state));
        }
    }
}
