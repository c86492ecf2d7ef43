// Stand-in for the shrunk name of androidx.compose.runtime.SnapshotMutationPolicy: it is that interface.
package l0;

import androidx.compose.runtime.SnapshotMutationPolicy;

public interface o2_2 extends SnapshotMutationPolicy<Object> {
}
