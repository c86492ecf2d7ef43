// Stand-in for the shrunk Crashlytics utility holder (ec.x0_2): a is its shared executor (no thread
// starts until a task is given to it).
package ec;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class x0_2 {
    public static final ExecutorService a = Executors.newCachedThreadPool();

    private x0_2() {
    }
}
