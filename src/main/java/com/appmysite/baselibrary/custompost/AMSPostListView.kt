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
 * (PostListCallbacks reloads it, or shows the offline state): u is the refresh layout, t the
 * context, D the list, B the offline view, F the loading indicator (e() shows it until the load
 * ends); e() hides the offline view, b() shows the list, f() scrolls back to the top, i() shows
 * the offline state.
 */
class AMSPostListView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    class Loader(val view: ProgressBar) {
        fun e() {
            view.visibility = View.VISIBLE
        }
    }

    @JvmField
    var t: Context? = context

    @JvmField
    var u: SwipeRefreshLayout? = SwipeRefreshLayout(context)

    @JvmField
    var D: RecyclerView? = RecyclerView(context)

    @JvmField
    var B: View? = TextView(context)

    @JvmField
    var F: Loader? = Loader(ProgressBar(context))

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
        val padding = (12 * resources.displayMetrics.density).toInt()
        for (icon in listOf(filterIcon!!, sortIcon!!)) {
            icon.setPadding(padding, padding, padding, padding)
            header.addView(icon)
        }
        setFilterIcon(R.drawable.menu_filter)
        sortIcon!!.setImageDrawable(loadDrawable(R.drawable.menu_sort))
        addView(header)
        D!!.layoutManager = LinearLayoutManager(context)
        u!!.addView(D)
        u!!.setOnRefreshListener(PostListCallbacks(this))
        val body = FrameLayout(context)
        body.addView(u)
        (B as TextView).text = context.getString(R.string.no_internet)
        (B as TextView).gravity = Gravity.CENTER
        B!!.visibility = View.GONE
        body.addView(B)
        F!!.view.visibility = View.GONE
        body.addView(F!!.view, FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        addView(body, LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f))
    }

    /** Shows the adapter's posts; the loading indicator runs while it loads, a failed load shows the offline state. */
    fun setAdapter(adapter: AMSPostListAdapter) {
        D!!.adapter = adapter
        adapter.addLoadStateListener {
            F?.view?.visibility = if (it.refresh is LoadState.Loading) View.VISIBLE else View.GONE
            if (it.refresh is LoadState.Error) i()
        }
    }

    fun setTitleHeading(text: String) = titleBar.setTitleBarHeading(text)

    fun setFilterIcon(drawable: Int) {
        filterIcon?.setImageDrawable(loadDrawable(drawable))
    }

    fun loadDrawable(drawable: Int): Drawable? = ContextCompat.getDrawable(context, drawable)

    fun e() {
        B?.visibility = View.GONE
        u?.visibility = View.VISIBLE
    }

    fun b() {
        D?.visibility = View.VISIBLE
    }

    fun f() {
        D?.scrollToPosition(0)
    }

    fun i() {
        F?.view?.visibility = View.GONE
        u?.visibility = View.GONE
        B?.visibility = View.VISIBLE
    }
}
