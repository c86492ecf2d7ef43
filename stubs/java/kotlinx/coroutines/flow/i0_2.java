// Stand-in for the shrunk kotlinx.coroutines.flow.SafeFlow: a real Flow whose collect runs its block
// with the collector.
package kotlinx.coroutines.flow;

import kotlin.coroutines.Continuation;

public final class i0_2<T> implements Flow<T> {
    private final kotlin.jvm.functions.Function2 block;

    public i0_2(kotlin.jvm.functions.Function2 block) {
        this.block = block;
    }

    @Override
    public Object collect(FlowCollector<? super T> collector, Continuation<? super kotlin.Unit> continuation) {
        // Passes the raw collector; SafeFlow wraps it in SafeCollector.
        return block.invoke(collector, continuation);
    }
}
