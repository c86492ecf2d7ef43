/*
 * Groups the filter screen's views under its RelativeLayout root: the apply button, the category
 * and tag containers, the title bar and four labels. The caller passes in views it has already
 * found, and without JvmField Java reaches them through getters such as getBtnApply.
 */
package databinding

import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.appmysite.baselibrary.button.AMSButtonView
import com.appmysite.baselibrary.titlebar.AMSTitleBar

/** Binding of fragment_filter. */
class FragmentFilterBinding(
    private val rootView: RelativeLayout,
    val btnApply: AMSButtonView,
    val layoutCategories: LinearLayout,
    val layoutTags: LinearLayout,
    val titleBarFilter: AMSTitleBar,
    val txtCat: TextView,
    val txtSubCat: TextView,
    val txtSubTags: TextView,
    val txtTags: TextView,
) : ViewBinding {
    override fun getRoot(): RelativeLayout = rootView
}
