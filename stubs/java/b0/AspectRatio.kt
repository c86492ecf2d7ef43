// Stand-in for the shrunk foundation-layout aspect-ratio modifier element (ratio 1, so circle tiles
// stay round), handed on to Modifier.aspectRatio.
package b0

import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.ui.Modifier

fun g_2(matchHeightConstraintsFirst: Boolean): Modifier = Modifier.aspectRatio(1f, matchHeightConstraintsFirst)
