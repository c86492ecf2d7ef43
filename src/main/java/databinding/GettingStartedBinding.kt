/*
 * Holds the getting-started screen's ConstraintLayout root and its continue and skip texts, all
 * supplied by the caller.
 */
package databinding

import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding

/** Binding of fragment_getting_started: its two buttons. */
class GettingStartedBinding(
    private val rootView: ConstraintLayout,
    val btnContinue: TextView,
    val txtSkip: TextView,
) : ViewBinding {
    override fun getRoot(): ConstraintLayout = rootView
}
