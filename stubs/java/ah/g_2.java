// Stand-in for the shrunk kotlin.coroutines.EmptyCoroutineContext; t is its instance.
package ah;

/**
 * Unlike Kotlin's, toString here prints no name.
 */
public final class g_2 implements f_2 {
    public static final g_2 t = new g_2();

    private g_2() {
    }

    @Override
    public <E extends b_2> E g(c_2<E> key) {
        return null;
    }

    @Override
    public f_2 F(f_2 context) {
        return context;
    }

    @Override
    public Object t0(Object initial, kotlin.jvm.functions.Function2 operation) {
        return initial;
    }
}
