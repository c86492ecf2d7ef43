// Stand-in for the shrunk kotlinx.coroutines.EventLoop: a queue of blocks run by the thread that owns it.
// E0 / C0 count its users; G0 runs the next block and answers how long the thread may park.
package zj;

import java.util.ArrayDeque;
import java.util.concurrent.locks.LockSupport;

public class v0_2 extends a0_2 {
    public static int y;

    private final ArrayDeque<Runnable> queue = new ArrayDeque<>();
    private final Thread owner = Thread.currentThread();
    private long useCount;

    @Override
    public void dispatch(ah.f_2 context, Runnable block) {
        synchronized (queue) {
            queue.add(block);
        }
        if (Thread.currentThread() != owner) {
            LockSupport.unpark(owner);
        }
    }

    /** incrementUseCount */
    public void E0(boolean unconfined) {
        // Unconfined users count in the low 32 bits here, where kotlinx.coroutines counts them in
        // the high bits; nothing in this class reads the count.
        useCount += unconfined ? 1 : 1L << 32;
    }

    /** decrementUseCount */
    public void C0(boolean unconfined) {
        useCount -= unconfined ? 1 : 1L << 32;
    }

    /** processNextEvent: 0 while more blocks wait, else Long.MAX_VALUE */
    public long G0() {
        Runnable next;
        synchronized (queue) {
            next = queue.poll();
        }
        if (next != null) {
            next.run();
        }
        synchronized (queue) {
            return queue.isEmpty() ? Long.MAX_VALUE : 0L;
        }
    }
}
