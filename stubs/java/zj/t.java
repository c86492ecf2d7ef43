// Stand-in for the shrunk kotlinx.coroutines.CompletedExceptionally: the final state of a failed coroutine.
package zj;

public class t {
    public final Throwable a;

    public t(Throwable cause) {
        this.a = cause;
    }
}
