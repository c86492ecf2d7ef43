// Stand-in for the shrunk androidx.compose.runtime.SnapshotThreadLocal: a = get, b = set (per thread).
package l0;

public final class r2 {
    private final ThreadLocal<Object> value = new ThreadLocal<>();

    public Object a() {
        return value.get();
    }

    public void b(Object newValue) {
        value.set(newValue);
    }
}
