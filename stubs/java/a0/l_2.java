// Stand-in for the shrunk name of androidx.compose.foundation.interaction.MutableInteractionSource: it is that interface.
package a0;

import androidx.compose.foundation.interaction.MutableInteractionSource;

public interface l_2 extends MutableInteractionSource {
}
