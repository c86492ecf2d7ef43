/*
 * Binds the tag filter screen's check-row list, progress bar and title bar under a RelativeLayout
 * root.
 */
package databinding

import android.view.View
import android.widget.ProgressBar
import android.widget.RelativeLayout
import androidx.viewbinding.ViewBinding
import app.galsanex.android.R
import com.appmysite.baselibrary.posts.AMSFilterSubListView
import com.appmysite.baselibrary.titlebar.AMSTitleBar

/** Binding of fragment_post_filter_tag. */
class FragmentPostFilterTagBinding(
    private val rootView: RelativeLayout,
    val categoryItems: AMSFilterSubListView,
    @JvmField val progressBar: ProgressBar,
    val titleBarFilterCat: AMSTitleBar,
) : ViewBinding {
    override fun getRoot(): RelativeLayout = rootView

    companion object {
        @JvmStatic
        fun bind(view: View): FragmentPostFilterTagBinding = FragmentPostFilterTagBinding(
            view as RelativeLayout,
            view.findViewById(R.id.category_items),
            view.findViewById(R.id.progressBar),
            view.findViewById(R.id.title_bar_filter_cat),
        )
    }
}
