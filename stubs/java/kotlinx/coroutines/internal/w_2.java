// Stand-in for the shrunk kotlinx.coroutines.internal.ThreadContextKt: c puts a context in force on this
// thread and gives the one it replaced, a puts that one back.
package kotlinx.coroutines.internal;

public final class w_2 {
    private static final ThreadLocal<ah.f_2> CURRENT = new ThreadLocal<>();

    private w_2() {
    }

    public static Object c(ah.f_2 context, Object countOrElement) {
        // countOrElement is ignored; the library updates ThreadContextElements instead.
        Object old = CURRENT.get();
        CURRENT.set(context);
        return old;
    }

    public static void a(ah.f_2 context, Object oldState) {
        CURRENT.set((ah.f_2) oldState);
    }
}
