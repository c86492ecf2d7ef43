/*
 * Builds its whole view tree in code at construction: a header row with the title bar and the
 * filter and sort icons, then a body that stacks the refreshable list, the offline text and the
 * progress bar. The public fields are the same view objects placed in that tree, so callers change
 * the screen by toggling their visibility through showOffline, showRefreshLayout and showList.
 * setAdapter connects a Paging adapter's refresh state to the progress bar and to showOffline.
 */
package com.appmysite.baselibrary.custompost

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.paging.LoadState
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.fragments.apps.PostListCallbacks
import app.galsanex.android.R
import com.appmysite.baselibrary.titlebar.AMSTitleBar

/**
 * A list of posts under a title bar with filter and sort icons, with pull-to-refresh
 * (PostListCallbacks reloads it, or shows the offline state); the loader shows until the load ends.
 */
class AMSPostListView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    /**
     * Thin wrapper around the progress bar: show() only makes it visible, and every hide in this
     * class sets view.visibility directly.
     */
    class Loader(val view: ProgressBar) {
        fun show() {
            view.visibility = View.VISIBLE
        }
    }

    /**
     * The nullable JvmField views are created by their initializers before init runs, which is why
     * init can use !! on them; assigning another view later changes only the reference, while the
     * instance added to the layout in init stays on screen.
     */
    @JvmField
    var refreshLayout: SwipeRefreshLayout? = SwipeRefreshLayout(context)

    @JvmField
    var recyclerView: RecyclerView? = RecyclerView(context)

    @JvmField
    var offlineView: View? = TextView(context)

    @JvmField
    var loader: Loader? = Loader(ProgressBar(context))

    val titleBar = AMSTitleBar(context)

    @JvmField
    var filterIcon: ImageView? = ImageView(context)

    @JvmField
    var sortIcon: ImageView? = ImageView(context)

    init {
        orientation = VERTICAL
        val header = LinearLayout(context)
        header.gravity = Gravity.CENTER_VERTICAL
        header.addView(titleBar, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        // 12 dp converted to whole pixels: at density 2.0 that is 24 px, at 1.5 it is 18 px.
        val padding = (12 * resources.displayMetrics.density).toInt()
        for (icon in listOf(filterIcon!!, sortIcon!!)) {
            icon.setPadding(padding, padding, padding, padding)
            header.addView(icon)
        }
        // The filter icon goes through setFilterIcon, the same call used to swap it later; the
        // sort icon is set only here.
        setFilterIcon(R.drawable.menu_filter)
        sortIcon!!.setImageDrawable(loadDrawable(R.drawable.menu_sort))
        addView(header)
        recyclerView!!.layoutManager = LinearLayoutManager(context)
        refreshLayout!!.addView(recyclerView)
        refreshLayout!!.setOnRefreshListener(PostListCallbacks(this))
        // Children of this FrameLayout overlap and later ones draw on top, so the offline text and
        // the progress bar cover the list when they are visible.
        val body = FrameLayout(context)
        body.addView(refreshLayout)
        (offlineView as TextView).text = context.getString(R.string.no_internet)
        (offlineView as TextView).gravity = Gravity.CENTER
        offlineView!!.visibility = View.GONE
        body.addView(offlineView)
        loader!!.view.visibility = View.GONE
        body.addView(loader!!.view, FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        addView(body, LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f))
    }

    /** Shows the adapter's posts; the loading indicator runs while it loads, a failed load shows the offline state. */
    fun setAdapter(adapter: AMSPostListAdapter) {
        recyclerView!!.adapter = adapter
        // Only the refresh state is read, so loading further pages never shows the centred
        // progress bar; an Error goes through showOffline.
        adapter.addLoadStateListener {
            loader?.view?.visibility = if (it.refresh is LoadState.Loading) View.VISIBLE else View.GONE
            if (it.refresh is LoadState.Error) showOffline()
        }
    }

    fun setTitleHeading(text: String) = titleBar.setTitleBarHeading(text)

    fun setFilterIcon(drawable: Int) {
        filterIcon?.setImageDrawable(loadDrawable(drawable))
    }

    fun loadDrawable(drawable: Int): Drawable? = ContextCompat.getDrawable(context, drawable)

    fun showRefreshLayout() {
        refreshLayout?.visibility = View.VISIBLE
    }

    fun showList() {
        recyclerView?.visibility = View.VISIBLE
    }

    fun scrollToTop() {
        recyclerView?.scrollToPosition(0)
    }

    /**
     * Hiding the refresh layout also hides the RecyclerView inside it; showRefreshLayout and
     * showList bring those back but leave the offline text as it is.
     */
    fun showOffline() {
        loader?.view?.visibility = View.GONE
        refreshLayout?.visibility = View.GONE
        offlineView?.visibility = View.VISIBLE
    }
}
