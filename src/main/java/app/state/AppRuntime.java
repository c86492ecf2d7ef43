/*
 * Bundles a Logger and a Scheduler, both fixed at construction, and offers a null check for
 * components that may not have been created.
 */
package app.state;

/**
 * Holds the runtime's logger and its worker-thread scheduler.
 */
public class AppRuntime {

    public final Logger logger;
    public final Scheduler scheduler;

    public AppRuntime(Logger logger, Scheduler scheduler) {
        this.logger = logger;
        this.scheduler = scheduler;
    }

    /**
     * A component that was never created cannot be used.
     */
    public static void checkInitialized(Object component) {
        // Throws IllegalStateException only for null; any non-null object passes.
        if (component == null) {
            throw new IllegalStateException("Component not created");
        }
    }
}
