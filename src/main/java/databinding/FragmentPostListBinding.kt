/*
 * Inflates the post list layout and binds the AMSPostListView inside it.
 */
package databinding

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.viewbinding.ViewBinding
import app.galsanex.android.R
import com.appmysite.baselibrary.custompost.AMSPostListView

/** Binding of fragment_post_list. */
class FragmentPostListBinding(private val rootView: FrameLayout, val postListView: AMSPostListView) : ViewBinding {
    override fun getRoot(): FrameLayout = rootView

    companion object {
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): FragmentPostListBinding {
            // With attachToParent false the inflated layout itself is returned and cast to
            // FrameLayout; with true, LayoutInflater returns the parent instead, and that is what
            // gets cast and searched.
            val root = inflater.inflate(R.layout.fragment_post_list, parent, attachToParent) as FrameLayout
            return FragmentPostListBinding(root, root.findViewById(R.id.post_list_view))
        }
    }
}
