// Stand-in for a shrunk holder of kotlinx.coroutines (merged into this package): o = startUndispatchedOrReturn,
// which runs the block at once; a result is returned (a failure thrown), a suspension is left to the coroutine.
package androidx.compose.ui.platform;

import zj.AbstractCoroutine;

public final class t1_2 {
    private t1_2() {
    }

    public static Object o(kotlinx.coroutines.internal.r coroutine, Object receiver, kotlin.jvm.functions.Function2 block) {
        Object result;
        try {
            result = block.invoke(receiver, coroutine);
        } catch (Throwable failure) {
            result = new zj.t(failure);
        }
        if (result == AbstractCoroutine.SUSPENDED || !coroutine.complete(result)) {
            return AbstractCoroutine.SUSPENDED;
        }
        Object state = coroutine.K();
        if (state instanceof zj.t) {
            throw AbstractCoroutine.rethrow(((zj.t) state).a);
        }
        return state;
    }
}
