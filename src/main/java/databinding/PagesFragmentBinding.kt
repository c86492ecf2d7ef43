/*
 * Inflates the pages layout and binds its list, progress bar, title bar and web view in one step.
 * All four are JvmField, so Java reads them as fields.
 */
package databinding

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.viewbinding.ViewBinding
import app.galsanex.android.R
import com.appmysite.baselibrary.custompages.AMSCustomCategoryListView
import com.appmysite.baselibrary.titlebar.AMSTitleBar
import com.appmysite.baselibrary.webview.AMSWebView

/** Binding of fragment_pages: the page list, or one page (title bar and web view). */
class PagesFragmentBinding(
    private val rootView: FrameLayout,
    @JvmField val listView: AMSCustomCategoryListView,
    @JvmField val progressBar: ProgressBar,
    @JvmField val titleBar: AMSTitleBar,
    @JvmField val webView: AMSWebView,
) : ViewBinding {
    override fun getRoot(): FrameLayout = rootView

    companion object {
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): PagesFragmentBinding {
            val root = inflater.inflate(R.layout.fragment_pages, parent, attachToParent) as FrameLayout
            // Each lookup's view type comes from the constructor parameter it fills, so a view of
            // another class under one of these ids fails with a cast error when the binding is
            // built.
            return PagesFragmentBinding(
                root,
                root.findViewById(R.id.list_view),
                root.findViewById(R.id.progress_bar),
                root.findViewById(R.id.title_bar),
                root.findViewById(R.id.web_view),
            )
        }
    }
}
