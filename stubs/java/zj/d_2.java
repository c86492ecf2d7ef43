// Stand-in for the shrunk kotlinx.coroutines.BlockingCoroutine (runBlocking): w is the event loop of the
// blocked thread, which is woken when the coroutine completes on another thread.
package zj;

import java.util.concurrent.locks.LockSupport;

public class d_2<T> extends AbstractCoroutine<T> {
    public final v0_2 w;
    private final Thread blockedThread;

    public d_2(ah.f_2 parentContext, Thread blockedThread, v0_2 eventLoop) {
        super(parentContext, true);
        this.blockedThread = blockedThread;
        this.w = eventLoop;
    }

    @Override
    protected void afterCompletion(Object state) {
        if (Thread.currentThread() != blockedThread) {
            LockSupport.unpark(blockedThread);
        }
    }
}
