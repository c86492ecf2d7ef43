/*
 * Tracks one RemoteService binding for an AppRuntime: a non-null service is what isConnected
 * reports, pending collects work queued until then, and startPending drains it. Thread checks and
 * logging go through the runtime's scheduler and logger.
 */
package app.state;

import java.util.ArrayList;
import java.util.List;

/**
 * Client of a RemoteService: work queued while it is not connected starts once the service is
 * attached.
 */
public class ServiceClient {

    public final AppRuntime runtime;
    public RemoteService service;
    public final List<Runnable> pending = new ArrayList<>();

    public ServiceClient(AppRuntime runtime) {
        this.runtime = runtime;
    }

    public boolean isConnected() {
        return this.service != null;
    }

    public void checkOnWorkerThread() {
        this.runtime.scheduler.checkOnWorkerThread();
    }

    public void onServiceAttached() {
        this.runtime.logger.verbose.log("Service attached");
    }

    public void startPending() {
        // Copying and clearing before running means a runnable that queues new work adds to the
        // emptied list, left for a later startPending, rather than altering the list being
        // iterated.
        List<Runnable> queued = new ArrayList<>(this.pending);
        this.pending.clear();
        for (Runnable runnable : queued) {
            runnable.run();
        }
    }
}
