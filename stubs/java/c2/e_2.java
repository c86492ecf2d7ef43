// Stand-in for a shrunk static holder merged from several libraries:
// u = the measurement flags' context (set once the flags may be read, else null);
// s = kotlin-reflect's signature(class, jvmDescriptor);
// n / q = createCoroutineUnintercepted / intercepted of the shrunk coroutine machinery (zj.*).
package c2;

import app.state.TypeMapping;

public final class e_2 {
    public static volatile android.content.Context u;

    private e_2() {
    }

    public static String s(zh.e_2 classDescriptor, String jvmDescriptor) {
        return TypeMapping.internalName(classDescriptor) + "." + jvmDescriptor;
    }

    /** A continuation that, once resumed, runs block with receiver and hands its result to completion. */
    public static ah.d_2 n(Object receiver, ah.d_2 completion, kotlin.jvm.functions.Function2 block) {
        return new ah.d_2() {
            @Override
            public ah.f_2 getContext() {
                return completion.getContext();
            }

            @Override
            public void resumeWith(Object ignored) {
                // Kotlin rethrows a failure given to the first resume and refuses a second; this
                // ignores the value and reruns block each time.
                Object result;
                try {
                    result = block.invoke(receiver, completion);
                } catch (Throwable failure) {
                    result = kotlin.ResultKt.createFailure(failure);
                }
                if (result != zj.AbstractCoroutine.SUSPENDED) {
                    completion.resumeWith(result);
                }
            }
        };
    }

    /** The continuation resumed through its context's dispatcher, if it has one. */
    public static ah.d_2 q(ah.d_2 continuation) {
        ah.e_2 interceptor = continuation.getContext().g(ah.e_2.a_2.t);
        if (!(interceptor instanceof zj.a0_2)) {
            return continuation;
        }
        zj.a0_2 dispatcher = (zj.a0_2) interceptor;
        return new ah.d_2() {
            @Override
            public ah.f_2 getContext() {
                return continuation.getContext();
            }

            @Override
            public void resumeWith(Object result) {
                // Kotlin asks isDispatchNeeded first; this dispatches every resume.
                dispatcher.dispatch(continuation.getContext(), () -> continuation.resumeWith(result));
            }
        };
    }
}
