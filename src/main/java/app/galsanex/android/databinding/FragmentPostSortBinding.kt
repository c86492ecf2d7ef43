/*
 * Inflates fragment_post_sort and wraps the title bar and three sort rows (featured, latest and
 * oldest), each a container View with a title text and a sub text.
 */
package app.galsanex.android.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import app.galsanex.android.R
import com.appmysite.baselibrary.titlebar.AMSTitleBar

/** Binding of fragment_post_sort. */
class FragmentPostSortBinding(
    private val rootView: LinearLayout,
    val layoutFeature: View,
    val layoutLatest: View,
    val layoutOldest: View,
    val titleBarSort: AMSTitleBar,
    val txtFeat: TextView,
    val txtLatest: TextView,
    val txtOldest: TextView,
    val txtSubFeat: TextView,
    val txtSubLatest: TextView,
    val txtSubOldest: TextView,
) : ViewBinding {
    override fun getRoot(): LinearLayout = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): FragmentPostSortBinding {
            // The root must be a LinearLayout for the cast. With attachToParent true, inflate
            // returns the parent instead.
            val root = inflater.inflate(R.layout.fragment_post_sort, parent, attachToParent) as LinearLayout
            // The arguments are positional and must follow the constructor's order: the three
            // layouts, the title bar, the three titles, then the three sub texts. Swapping two
            // TextView ids still compiles but binds the wrong views.
            return FragmentPostSortBinding(
                root,
                root.findViewById(R.id.layout_feature),
                root.findViewById(R.id.layout_latest),
                root.findViewById(R.id.layout_oldest),
                root.findViewById(R.id.title_bar_sort),
                root.findViewById(R.id.txt_feat),
                root.findViewById(R.id.txt_latest),
                root.findViewById(R.id.txt_oldest),
                root.findViewById(R.id.txt_sub_feat),
                root.findViewById(R.id.txt_sub_latest),
                root.findViewById(R.id.txt_sub_oldest),
            )
        }
    }
}
