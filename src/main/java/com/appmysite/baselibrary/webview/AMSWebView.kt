package com.appmysite.baselibrary.webview

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.TextView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.fragments.apps.ActionHandler

/**
 * A web page with pull-to-refresh (ActionHandler reloads it, or shows the offline state):
 * v is the refresh layout, y the context, t the web view; u() shows the page again before a
 * reload, r() shows the offline state.
 */
class AMSWebView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    @JvmField
    var v: SwipeRefreshLayout? = SwipeRefreshLayout(context)

    @JvmField
    var y: Context? = context

    @JvmField
    var t: WebView? = WebView(context)

    private val offlineView = TextView(context)

    init {
        v!!.addView(t)
        v!!.setOnRefreshListener(ActionHandler(this))
        addView(v)
        offlineView.text = "No internet connection"
        offlineView.gravity = Gravity.CENTER
        offlineView.visibility = View.GONE
        addView(offlineView)
    }

    fun u() {
        offlineView.visibility = View.GONE
        t?.visibility = View.VISIBLE
        v?.isEnabled = true
    }

    fun r() {
        t?.visibility = View.GONE
        offlineView.visibility = View.VISIBLE
        v?.isEnabled = true
    }

    /** Opens a web address; a refresh reloads it. */
    fun loadPage(url: String) {
        t?.loadUrl(url)
    }

    /** Shows a page's HTML content. */
    fun showContent(html: String) {
        t?.loadDataWithBaseURL(null, html, "text/html", "utf-8", null)
    }
}
