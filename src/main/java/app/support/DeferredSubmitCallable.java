/*
 * When the enabled flag is set, call builds a u_2 task from the controller and the report and
 * hands it, with a new TaskCompletionSource, to the controller's executor l. When the flag is
 * clear nothing runs. Either way call returns null and does not wait for the task.
 */
package app.support;

import ec.u_2;
import ec.w0_2;
import ec.w_2;
import ec.x0_2;

import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;

public final class DeferredSubmitCallable implements Callable<Object> {
    public final w_2 controller;
    public final boolean enabled;
    public final lc.e_2 report;

    public DeferredSubmitCallable(boolean enabled, w_2 controller, lc.e_2 report) {
        this.enabled = enabled;
        this.controller = controller;
        this.report = report;
    }

    @Override
    public final Object call() {
        if (this.enabled) {
            w_2 controller = this.controller;
            // getClass() throws NullPointerException here when the controller is null, before any
            // task is built.
            controller.getClass();
            u_2 task = new u_2(controller, this.report);
            ExecutorService executor = x0_2.a;
            TaskCompletionSource<Object> completion = new TaskCompletionSource<>();
            // The completion source goes only to w0_2, so callers of call cannot observe when the
            // task finishes.
            controller.l.execute(new w0_2(task, completion));
        }
        return null;
    }
}
