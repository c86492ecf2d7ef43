/*
 * Binds the post search screen's title bar and results list under a LinearLayout root.
 */
package databinding

import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import app.galsanex.android.R
import com.appmysite.baselibrary.titlebar.AMSTitleBar

/** Binding of fragment_post_search. */
class FragmentPostSearchBinding(
    private val rootView: LinearLayout,
    val titleBarPosts: AMSTitleBar,
    val searchListRecycler: RecyclerView,
) : ViewBinding {
    override fun getRoot(): LinearLayout = rootView

    companion object {
        /**
         * bind is not JvmStatic, so Java calls it through Companion. The root cast throws
         * ClassCastException unless the view is a LinearLayout.
         */
        fun bind(view: View) = FragmentPostSearchBinding(
            view as LinearLayout,
            view.findViewById(R.id.title_bar_posts),
            view.findViewById(R.id.search_list_recycler),
        )
    }
}
