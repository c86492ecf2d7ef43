/*
 * Lays out its views once in init: a header row with the logo, an empty weighted spacer and the
 * close text, then the search text on its own row below it. The three views are public vals so
 * other code can reach them, and listener is a public field that is set from outside and may be
 * null.
 */
package com.appmysite.baselibrary.sidemenu

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.fragments.apps.FilterClickListener
import app.fragments.apps.NavClickListener
import app.fragments.apps.TagClickListener
import app.galsanex.android.R
import sidemenu.SideMenuListener

/**
 * The side menu: the app's logo with a close button, and a search entry. Taps go to [listener]
 * through the click listeners' side-menu cases (logo: FilterClickListener, close: NavClickListener,
 * search: TagClickListener, each with index 1 and this view).
 */
class AMSSideMenuView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    @JvmField
    var listener: SideMenuListener? = null

    val logoView = ImageView(context)
    val closeView = TextView(context)
    val searchView = TextView(context)

    init {
        orientation = VERTICAL
        setBackgroundResource(R.color.side_menu_background)
        val density = resources.displayMetrics.density
        // 16 dp in pixels, used for the text padding and the logo's margins.
        val padding = (16 * density).toInt()
        val header = LinearLayout(context)
        header.gravity = Gravity.CENTER_VERTICAL
        logoView.setImageResource(R.drawable.side_menu_logo)
        closeView.text = "\u2715"
        searchView.setText(R.string.side_menu_search)
        // The close and search texts share padding, size and colour; the logo is an image and
        // takes none of these.
        for (view in listOf(closeView, searchView)) {
            view.setPadding(padding, padding, padding, padding)
            view.textSize = 18f
            // getColor on Context needs API level 23 or newer.
            view.setTextColor(context.getColor(R.color.side_menu_text))
        }
        // The logo is a 48 dp square with margins on every side except the right, where the spacer
        // follows.
        header.addView(logoView, LayoutParams((48 * density).toInt(), (48 * density).toInt()).apply { setMargins(padding, padding, 0, padding) })
        // An empty layout of zero size with weight 1 takes the spare width, pushing the close text
        // to the right edge.
        header.addView(LinearLayout(context), LayoutParams(0, 0, 1f))
        header.addView(closeView)
        addView(header)
        addView(searchView)
        logoView.setOnClickListener(FilterClickListener(1, this))
        closeView.setOnClickListener(NavClickListener(1, this))
        searchView.setOnClickListener(TagClickListener(1, this))
    }
}
