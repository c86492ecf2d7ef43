// Helper of the shrunk coroutine stand-ins (as kotlinx.coroutines.AbstractCoroutine): a job that is its
// own continuation and a context element. Its state stays INCOMPLETE until the first completion, with a
// value or a zj.t failure. Start modes are the shrunk ints: 1 DEFAULT, 2 LAZY, 3 ATOMIC, 4 UNDISPATCHED.
package zj;

import kotlin.Result;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public class AbstractCoroutine<T> implements ah.d_2, ah.f_2.b_2, d0_2 {
    public static final ah.f_2.c_2<AbstractCoroutine<?>> KEY = new ah.f_2.c_2<AbstractCoroutine<?>>() {
    };
    public static final Object SUSPENDED = IntrinsicsKt.getCOROUTINE_SUSPENDED();
    private static final Object INCOMPLETE = new Object();

    private final ah.f_2 context;
    private volatile Object state = INCOMPLETE;
    kotlin.jvm.functions.Function2 lazyBlock;
    private Object lazyReceiver;

    /**
     * Unlike kotlinx.coroutines, the active flag is ignored and no parent job is attached; a
     * coroutine is lazy here only when its lazyBlock is set.
     */
    public AbstractCoroutine(ah.f_2 parentContext, boolean active) {
        this.context = parentContext.F(this);
    }

    @Override
    public ah.f_2.c_2<?> getKey() {
        return KEY;
    }

    @Override
    public ah.f_2 getContext() {
        return context;
    }

    @Override
    public ah.f_2 getCoroutineContext() {
        return context;
    }

    /** start(start, receiver, block) */
    public void v0(int start, Object receiver, kotlin.jvm.functions.Function2 block) {
        switch (start) {
            case 1:
            case 3:
                dispatch(() -> run(receiver, block));
                break;
            case 2:
                lazyReceiver = receiver;
                break;
            case 4:
                run(receiver, block);
                break;
            default:
                throw new NullPointerException("CoroutineStart " + start);
        }
    }

    /** Starts a lazy coroutine; false when it was not lazy or has already started. */
    public boolean start() {
        kotlin.jvm.functions.Function2 block;
        synchronized (this) {
            block = lazyBlock;
            lazyBlock = null;
        }
        if (block == null) {
            return false;
        }
        v0(1, lazyReceiver == null ? this : lazyReceiver, block);
        return true;
    }

    final void dispatch(Runnable task) {
        ah.e_2 interceptor = context.g(ah.e_2.a_2.t);
        if (interceptor instanceof a0_2) {
            ((a0_2) interceptor).dispatch(context, task);
        } else {
            task.run();
        }
    }

    private void run(Object receiver, kotlin.jvm.functions.Function2 block) {
        Object result;
        try {
            result = block.invoke(receiver, this);
        } catch (Throwable failure) {
            result = new t(failure);
        }
        if (result != SUSPENDED) {
            resumeWith(result);
        }
    }

    @Override
    public void resumeWith(Object result) {
        // A second completion is ignored here, where kotlinx.coroutines throws
        // IllegalStateException.
        if (complete(result)) {
            afterCompletion(state);
        }
    }

    /** Sets the final state unless there is one; a kotlin.Result failure becomes a zj.t. */
    public final boolean complete(Object result) {
        if (result instanceof Result.Failure) {
            result = new t(((Result.Failure) result).exception);
        }
        synchronized (this) {
            if (state != INCOMPLETE) {
                return false;
            }
            state = result;
            lazyBlock = null;
        }
        return true;
    }

    protected void afterCompletion(Object state) {
    }

    /** isCompleted */
    public boolean m0() {
        return state != INCOMPLETE;
    }

    /** the state: INCOMPLETE, a value, or a zj.t */
    public Object K() {
        return state;
    }

    /** cancelCoroutine: an unfinished coroutine ends with the cause */
    public void o(Throwable cause) {
        resumeWith(new t(cause));
    }

    /** Throws any throwable without declaring it. */
    @SuppressWarnings("unchecked")
    public static <X extends Throwable> RuntimeException rethrow(Throwable thrown) throws X {
        throw (X) thrown;
    }
}
