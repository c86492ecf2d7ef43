// Stand-in for the shrunk Crashlytics Runnable that calls a task and completes a TaskCompletionSource
// with its result or its exception (ec.w0_2).
package ec;

import java.util.concurrent.Callable;

public final class w0_2 implements Runnable {
    public final Callable<Object> task;
    public final ha.j_2 completion;

    public w0_2(Callable<Object> task, ha.j_2 completion) {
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
