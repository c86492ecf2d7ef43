// Stand-in for the shrunk ParcelableSnapshotMutableState: hands on to the real snapshot state
// (mutableStateOf(value, policy)).
package l0;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Not Parcelable, unlike Compose's ParcelableSnapshotMutableState; it only wraps a mutableStateOf
 * state.
 */
public final class m1_2<T> implements MutableState<Object> {
    private final MutableState<Object> state;

    public m1_2(Object value, SnapshotMutationPolicy<Object> policy) {
        this.state = SnapshotStateKt.mutableStateOf(value, policy);
    }

    @Override
    public Object getValue() {
        return state.getValue();
    }

    @Override
    public void setValue(Object value) {
        state.setValue(value);
    }

    @Override
    public Object component1() {
        return state.component1();
    }

    @Override
    public Function1<Object, Unit> component2() {
        return state.component2();
    }
}
