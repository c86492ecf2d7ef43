// Stand-in for the shrunk kotlinx.coroutines.scheduling.DefaultScheduler: hands its blocks on to the real
// Dispatchers.Default.
package kotlinx.coroutines.scheduling;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.Dispatchers;

public final class c_2 extends zj.a0_2 {
    @Override
    public void dispatch(ah.f_2 context, Runnable block) {
        Dispatchers.getDefault().dispatch(EmptyCoroutineContext.INSTANCE, block);
    }
}
