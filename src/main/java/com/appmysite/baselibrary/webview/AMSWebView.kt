/*
 * Stacks a refreshable WebView and a centred offline message in one FrameLayout, with the message
 * drawn on top. showPage and showOffline switch which of the two is visible, and both leave
 * pull-to-refresh enabled, so a pull still works from the offline state.
 */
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
import app.galsanex.android.R

/**
 * A web page with pull-to-refresh (ActionHandler reloads it, or shows the offline state):
 * showPage() shows the page again before a reload, showOffline() shows the offline state.
 */
class AMSWebView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    /**
     * Created by their initializers before init, which is why init can use !!; reassigning them
     * later does not change what is in the layout.
     */
    @JvmField
    var refreshLayout: SwipeRefreshLayout? = SwipeRefreshLayout(context)

    @JvmField
    var webView: WebView? = WebView(context)

    private val offlineView = TextView(context)

    init {
        refreshLayout!!.addView(webView)
        refreshLayout!!.setOnRefreshListener(ActionHandler(this))
        addView(refreshLayout)
        offlineView.text = context.getString(R.string.no_internet)
        offlineView.gravity = Gravity.CENTER
        offlineView.visibility = View.GONE
        addView(offlineView)
    }

    fun showPage() {
        offlineView.visibility = View.GONE
        webView?.visibility = View.VISIBLE
        refreshLayout?.isEnabled = true
    }

    fun showOffline() {
        webView?.visibility = View.GONE
        offlineView.visibility = View.VISIBLE
        refreshLayout?.isEnabled = true
    }

    /** Opens a web address; a refresh reloads it. */
    fun loadPage(url: String) {
        webView?.loadUrl(url)
    }

    /** Shows a page's HTML content. */
    fun showContent(html: String) {
        // A null base URL gives relative addresses in the HTML nothing to resolve against; the
        // last null is the history URL.
        webView?.loadDataWithBaseURL(null, html, "text/html", "utf-8", null)
    }
}
