// Stand-in for the shrunk kotlinx.coroutines.ThreadLocalEventLoop: a is both the thread's loop slot and
// the call that gives the thread's loop, made on first use.
package zj;

public final class d2_2 {
    public static final ThreadLocal<v0_2> a = new ThreadLocal<>();

    private d2_2() {
    }

    public static v0_2 a() {
        v0_2 loop = a.get();
        if (loop == null) {
            loop = new v0_2();
            a.set(loop);
        }
        return loop;
    }
}
