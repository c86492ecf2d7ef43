/*
 * Builds a page or category list entirely in code: a title bar on top, then a body FrameLayout
 * stacking three alternative states. These are the scrolling rows, an offline panel with a retry
 * button, and an error message, and show keeps exactly one of them visible. submitItems rebuilds
 * all rows and returns to the list state, while showNoInternet and showError switch away from it.
 * Row, arrow and retry taps, and the title bar's left button, go to the PageListener and do
 * nothing while none is set.
 */
package com.appmysite.baselibrary.custompages

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import app.custompage.PageListener
import app.custompage.PageMenuItem
import app.galsanex.android.R
import app.titlebar.TitleBarCallbacks
import com.appmysite.baselibrary.titlebar.AMSTitleBar

/**
 * A category or page list under a title bar: one row per item, with an arrow when it has
 * children; the offline state has a retry button. Taps go to the PageListener.
 */
class AMSCustomCategoryListView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs), TitleBarCallbacks {

    private var listener: PageListener? = null
    private val titleBar = AMSTitleBar(context)
    private val rows = LinearLayout(context)
    private val list = ScrollView(context)
    private val offline = LinearLayout(context)
    private val error = TextView(context)

    init {
        orientation = VERTICAL
        titleBar.setTitleBarListener(this)
        addView(titleBar)
        rows.orientation = VERTICAL
        list.addView(rows)
        offline.orientation = VERTICAL
        offline.gravity = Gravity.CENTER
        val message = TextView(context)
        message.setText(R.string.no_internet)
        val retry = Button(context)
        retry.setText(R.string.retry)
        retry.setOnClickListener { listener?.onRetryClick() }
        offline.addView(message)
        offline.addView(retry)
        error.setText(R.string.try_again)
        error.gravity = Gravity.CENTER
        val body = FrameLayout(context)
        for (view in listOf(list, offline, error)) body.addView(view)
        // Zero height with weight 1 lets the body fill whatever space the title bar leaves.
        addView(body, LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f))
        // The list state shows first, so an empty list rather than a message appears before data
        // arrives.
        show(list)
    }

    fun setPageListener(listener: PageListener) {
        this.listener = listener
    }

    fun setTitleHeading(text: String) = titleBar.setTitleBarHeading(text)

    fun setLeftButton(button: AMSTitleBar.LeftButton) = titleBar.setLeftButton(button)

    fun setListData(items: MutableList<PageMenuItem>) = submitItems(items)

    /** Shows the items (PageMenuItem) in their order. */
    fun submitItems(items: List<*>) {
        rows.removeAllViews()
        val padding = (14 * resources.displayMetrics.density).toInt()
        // The casts run over the whole list before any row is built, so a non-PageMenuItem element
        // throws after the old rows are already cleared.
        for (item in items.map { it as PageMenuItem }) {
            val row = LinearLayout(context)
            row.gravity = Gravity.CENTER_VERTICAL
            val text = TextView(context)
            text.text = item.text
            text.textSize = 16f
            text.setPadding(padding, padding, padding, padding)
            // A text tap reports the item itself. The arrow, present only when the item has
            // children, reports onArrowClick instead, so leaf items give only onItemClick.
            text.setOnClickListener { listener?.onItemClick(item) }
            row.addView(text, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
            if (!item.children.isNullOrEmpty()) {
                val arrow = TextView(context)
                arrow.text = "\u203A"
                arrow.textSize = 20f
                arrow.setPadding(padding, padding, padding, padding)
                arrow.setOnClickListener { listener?.onArrowClick(item) }
                row.addView(arrow)
            }
            rows.addView(row)
        }
        show(list)
    }

    fun showNoInternet() = show(offline)

    fun showError() = show(error)

    private fun show(view: View) {
        // Exactly one state is VISIBLE; the others are GONE and take no space.
        for (state in listOf(list, offline, error)) state.visibility = if (state == view) View.VISIBLE else View.GONE
    }

    override fun setLeftAction(button: AMSTitleBar.LeftButton) {
        // Only the left button is forwarded; the right-button, menu, search and close callbacks
        // are ignored.
        listener?.onTitleBarButtonClick(button)
    }

    override fun setRightAction(button: AMSTitleBar.RightButton) {}

    override fun onMenuClick() {}

    override fun onSearch(string: String) {}

    override fun onClose() {}
}
