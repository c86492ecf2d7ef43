// Stand-in for a shrunk kotlinx.coroutines static holder: t = unboxState (states are kept unboxed here),
// o = resumeCancellableWith.
package c3;

public final class n_2 {
    private n_2() {
    }

    public static Object t(Object state) {
        return state;
    }

    public static void o(ah.d_2 continuation, Object result, kotlin.jvm.functions.Function1 onCancellation) {
        // onCancellation is ignored; resumes directly.
        continuation.resumeWith(result);
    }
}
