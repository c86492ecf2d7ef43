// Stand-in for the shrunk kotlinx.coroutines.Dispatchers: a is Default.
package zj;

public final class p0_2 {
    public static final kotlinx.coroutines.scheduling.c_2 a = new kotlinx.coroutines.scheduling.c_2();

    private p0_2() {
    }
}
