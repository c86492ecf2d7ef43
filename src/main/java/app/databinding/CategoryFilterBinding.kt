/*
 * Wraps an existing root and three child views. getRoot returns that root typed as RelativeLayout,
 * and progressBar is exposed as a JVM field.
 */
package app.databinding

import android.widget.ProgressBar
import android.widget.RelativeLayout
import app.binding.BindingHolder
import com.appmysite.baselibrary.posts.AMSFilterSubListView
import com.appmysite.baselibrary.titlebar.AMSTitleBar

/** Binding of fragment_post_filter_category. */
class CategoryFilterBinding(
    private val rootView: RelativeLayout,
    val categoryItems: AMSFilterSubListView,
    @JvmField val progressBar: ProgressBar,
    val titleBarFilterCat: AMSTitleBar,
) : BindingHolder {
    override fun getRoot(): RelativeLayout = rootView
}
