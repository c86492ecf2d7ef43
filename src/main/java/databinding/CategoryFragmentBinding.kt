/*
 * Holds the category screen's root FrameLayout with its category list and progress bar. The caller
 * supplies all three views, and JvmField makes the two child views plain fields for Java.
 */
package databinding

import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.viewbinding.ViewBinding
import com.appmysite.baselibrary.custompages.AMSCustomCategoryListView

/** Binding of fragment_post_category. */
class CategoryFragmentBinding(
    private val rootView: FrameLayout,
    @JvmField val custAllPagesView: AMSCustomCategoryListView,
    @JvmField val progressBar: ProgressBar,
) : ViewBinding {
    override fun getRoot(): FrameLayout = rootView
}
