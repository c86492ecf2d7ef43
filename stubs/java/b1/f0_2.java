// Stand-in for a shrunk holder of kotlinx.coroutines.JobKt: j = ensureActive(context).
package b1;

import java.util.concurrent.CancellationException;

import zj.AbstractCoroutine;

public final class f0_2 {
    private f0_2() {
    }

    public static void j(ah.f_2 context) {
        AbstractCoroutine<?> job = context.g(AbstractCoroutine.KEY);
        if (job != null && job.m0()) {
            throw new CancellationException("Job is no longer active: " + job.K());
        }
    }
}
