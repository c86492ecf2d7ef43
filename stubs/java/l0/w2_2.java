// Stand-in for the shrunk StructuralEqualityPolicy: a is it, handing on to the real structuralEqualityPolicy().
package l0;

import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;

public final class w2_2 implements o2_2 {
    public static final w2_2 a = new w2_2();
    private static final SnapshotMutationPolicy<Object> STRUCTURAL = SnapshotStateKt.structuralEqualityPolicy();

    private w2_2() {
    }

    @Override
    public boolean equivalent(Object a, Object b) {
        return STRUCTURAL.equivalent(a, b);
    }
}
