/*
 * Owns a single-thread executor whose thread factory records each thread it makes, so
 * checkOnWorkerThread can compare the caller with the executor's current thread.
 */
package app.state;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs work on one worker thread; checkOnWorkerThread rejects calls from any other thread.
 */
public class Scheduler {

    /**
     * Volatile so that a write made in the factory is seen by checks on other threads. It stays
     * null until the executor first needs a thread, so every check throws before any work is
     * submitted.
     */
    private volatile Thread worker;
    public final ExecutorService executor = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "Scheduler worker");
        // A daemon thread does not keep the JVM alive at exit.
        thread.setDaemon(true);
        // Updated on every factory call, so if the executor replaces a thread that died, the check
        // follows the new one.
        worker = thread;
        return thread;
    });

    public void checkOnWorkerThread() {
        if (Thread.currentThread() != worker) {
            throw new IllegalStateException("Call expected from worker thread");
        }
    }
}
