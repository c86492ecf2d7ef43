// Stand-in for the shrunk name of kotlinx.coroutines' launch with defaults (BuildersKt.launch$default):
// mask bit 1 leaves the context empty, bit 2 starts at once; handed on to the real launch.
package da;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

public final class l0_2 {
    private l0_2() {
    }

    public static Job m(CoroutineScope scope, CoroutineContext context, int start,
            Function2<? super CoroutineScope, ? super Continuation<? super Unit>, ?> block, int mask) {
        CoroutineContext used = (mask & 1) != 0 || context == null ? EmptyCoroutineContext.INSTANCE : context;
        return BuildersKt.launch(scope, used, CoroutineStart.values()[(mask & 2) != 0 ? 0 : start], block);
    }
}
