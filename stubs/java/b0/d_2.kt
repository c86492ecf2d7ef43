// Stand-in for the shrunk holder of Compose foundation-layout's Arrangement values: a Start, d Center.
package b0

import androidx.compose.foundation.layout.Arrangement

object d_2 {
    val a: Arrangement.Horizontal = Arrangement.Start
    val d: Arrangement.Vertical = Arrangement.Center
}
