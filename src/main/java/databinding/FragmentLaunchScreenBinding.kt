/*
 * Wraps only the launch screen's root view.
 */
package databinding

import android.view.View
import android.widget.FrameLayout
import androidx.viewbinding.ViewBinding

/** Binding of fragment_launch_screen. */
class FragmentLaunchScreenBinding(private val rootView: FrameLayout) : ViewBinding {
    override fun getRoot(): FrameLayout = rootView

    companion object {
        @JvmStatic
        fun bind(view: View): FragmentLaunchScreenBinding = FragmentLaunchScreenBinding(view as FrameLayout)
    }
}
