/*
 * Inflates fragment_multi_site and wraps its root and three child views, looked up by id, in one
 * object.
 */
package app.galsanex.android.databinding

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import app.galsanex.android.R
import com.appmysite.baselibrary.mergeapp.AMSMergeAppView
import com.appmysite.baselibrary.titlebar.AMSTitleBar

/** Binding of fragment_multi_site. */
class FragmentMultiSiteBinding(
    private val rootView: LinearLayout,
    val amsMergeApp: AMSMergeAppView,
    val heading: TextView,
    val titleBar: AMSTitleBar,
) : ViewBinding {
    override fun getRoot(): LinearLayout = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): FragmentMultiSiteBinding {
            // The layout's root must be a LinearLayout, or the cast throws. With attachToParent
            // true, inflate returns the parent instead, so the parent must then be a LinearLayout.
            val root = inflater.inflate(R.layout.fragment_multi_site, parent, attachToParent) as LinearLayout
            // A missing id makes findViewById return null, which fails the constructor's non-null
            // parameter check at this point.
            return FragmentMultiSiteBinding(
                root,
                root.findViewById(R.id.ams_merge_app),
                root.findViewById(R.id.heading),
                root.findViewById(R.id.title_bar),
            )
        }
    }
}
