// Stand-in for the shrunk holder of Compose foundation-layout's size modifiers (SizeKt), handed on to
// the real ones: b fillMaxWidth, d height, e size.
package b0

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

object o0_2 {
    fun b(modifier: Modifier): Modifier = modifier.fillMaxWidth()

    fun d(modifier: Modifier, height: Dp): Modifier = modifier.height(height)

    fun e(size: Dp): Modifier = Modifier.size(size)
}
