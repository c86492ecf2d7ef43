// Stand-in for the shrunk Crashlytics Runnable that calls a task and completes a TaskCompletionSource
// with its result or its exception (ec.w0_2).
package ec;

import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.concurrent.Callable;

public final class w0_2 implements Runnable {
    public final Callable<Object> task;
    public final TaskCompletionSource<Object> completion;

    public w0_2(Callable<Object> task, TaskCompletionSource<Object> completion) {
        this.task = task;
        this.completion = completion;
    }

    @Override
    public void run() {
        try {
            completion.setResult(task.call());
        } catch (Exception e) {
            completion.setException(e);
        }
    }
}
