// Stand-in for the shrunk name of androidx.compose.runtime.MutableState: it is that interface.
package l0;

import androidx.compose.runtime.MutableState;

public interface i1_2 extends MutableState<Object> {
}
