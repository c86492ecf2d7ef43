/*
 * Turns a list of SiteItem values into tappable rows built in code, each with a square image and a
 * column of up to three texts. setItems may be called repeatedly and rebuilds every row from
 * scratch. The listener field is read when a row is tapped, so it can be set before or after
 * setItems, and while it is null taps do nothing. Each image with an address is fetched on its own
 * background thread.
 */
package com.appmysite.baselibrary.mergeapp

import android.content.Context
import android.graphics.BitmapFactory
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.galsanex.android.ui.models.SiteItem
import java.net.URL

/**
 * The store picker's list: one row per store with its flag or app icon and, as each store's
 * flags say, its app name, country name and site address. A tap reports the store.
 */
class AMSMergeAppView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    private var listener: MergeAppListener? = null

    init {
        orientation = VERTICAL
    }

    fun setMergeAppListener(listener: MergeAppListener) {
        this.listener = listener
    }

    fun setItems(items: List<SiteItem>) {
        removeAllViews()
        val density = resources.displayMetrics.density
        for (item in items) {
            val row = LinearLayout(context)
            row.gravity = Gravity.CENTER_VERTICAL
            // 12 dp padding and a 40 dp image side in pixels; at density 3.0 these are 36 px and
            // 120 px.
            val padding = (12 * density).toInt()
            row.setPadding(padding, padding, padding, padding)
            val image = ImageView(context)
            val size = (40 * density).toInt()
            row.addView(image, LayoutParams(size, size))
            // A null imageUrl leaves the image blank, but its slot still takes room in the row.
            item.imageUrl?.let { loadImage(image, it) }
            val texts = LinearLayout(context)
            texts.orientation = VERTICAL
            texts.setPadding(padding, 0, 0, 0)
            addText(texts, item.appName, item.showAppName, 16f)
            addText(texts, item.countryName, item.showCountryName, 14f)
            addText(texts, item.siteUrl, item.showSiteUrl, 12f)
            row.addView(texts)
            row.setOnClickListener { listener?.onStoreSelected(item) }
            addView(row, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        }
    }

    /**
     * A text appears only when its flag is exactly 1 and the text is non-empty; a null flag, 0 or
     * any other number hides it. Sizes are in sp.
     */
    private fun addText(parent: LinearLayout, text: String?, shown: Int?, size: Float) {
        if (shown == 1 && !text.isNullOrEmpty()) {
            val view = TextView(context)
            view.text = text
            view.textSize = size
            parent.addView(view)
        }
    }

    /** Loads the image off the main thread; a failed load leaves the image empty. */
    private fun loadImage(image: ImageView, url: String) {
        // Views may only be changed on the main thread, so the bitmap is handed back through a
        // Handler on the main looper.
        val main = Handler(Looper.getMainLooper())
        Thread {
            try {
                val bitmap = URL(url).openStream().use { BitmapFactory.decodeStream(it) }
                // decodeStream returns null for data it cannot decode, which leaves the image as
                // it was; a thrown exception such as a bad address or network error instead makes
                // it invisible while keeping its space. use closes the stream either way.
                if (bitmap != null) main.post { image.setImageBitmap(bitmap) }
            } catch (e: Exception) {
                image.post { image.visibility = View.INVISIBLE }
            }
        }.start()
    }
}
