// Stand-in for the shrunk collector lambda of snapshotFlow: emits the block's current value to the
// collector (a real FlowCollector, within the real Flow kotlinx.coroutines.flow.i0_2).
package l0;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class q2_2 implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    private final kotlin.jvm.functions.Function0 block;

    public q2_2(kotlin.jvm.functions.Function0 block, ah.d_2 completion) {
        this.block = block;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object invoke(Object collector, Object continuation) {
        // Emits only once, while snapshotFlow keeps emitting after each state change.
        return ((FlowCollector<Object>) collector).emit(block.invoke(), (Continuation<? super kotlin.Unit>) continuation);
    }
}
