// Stand-in for the shrunk androidx.compose.ui.Alignment and its companion (a_3), handed on to the real
// values: a Center, c CenterVertically, f CenterHorizontally.
package w0

import androidx.compose.ui.Alignment

interface a_2 {
    object a_3 {
        val a: Alignment = Alignment.Center
        val c: Alignment.Vertical = Alignment.CenterVertically
        val f: Alignment.Horizontal = Alignment.CenterHorizontally
    }
}
