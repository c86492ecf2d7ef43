/*
 * Draws a bottom navigation bar: a one-dp border line above a 56-dp row of equal-width tabs,
 * rebuilt from each MenuConfig. selectedTab and the config drive paintTabs, which colours every
 * title and, where the item allows tinting, every icon. A tap goes through a ClickDebouncer to
 * onBottomBarClick, which finds the tab's index and selects it. Selecting repaints and reports the
 * item to the BottomBarEvent, as a URL click when the item has a url. The more sheet reads the
 * separate more config and reports its taps the same way.
 */
package com.appmysite.baselibrary.bottombar

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.bottombar.BottomBar
import app.bottombar.BottomBarEvent
import app.bottombar.BottomBarListener
import app.bottombar.ClickDebouncer
import app.bottombar.ItemClickListener
import app.bottombar.MoreProvider
import app.bottombar.MoreSheetFragment
import app.menu.BottomBarColor
import app.menu.MenuConfig
import app.menu.MenuItem
import coil.load
import utils.UiUtils

/**
 * The bottom bar: one tab (icon and title) per item of its menu config, a top border line, and
 * the "more" sheet for the overflow items. A tap reaches the bar through a ClickDebouncer; the
 * selected tab takes the selected colours and the event hears of the item.
 */
class AMSBottomBarView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs), BottomBar, BottomBarListener, MoreProvider, ItemClickListener {

    private var event: BottomBarEvent? = null
    private var config: MenuConfig? = null
    private var moreConfig: MenuConfig? = null
    private val border = View(context)
    private val tabRow = LinearLayout(context)
    val tabs = mutableListOf<View>()
    /**
     * -1 means no tab is selected; an index at or past the tab count also leaves every tab painted
     * unselected.
     */
    var selectedTab = -1
        private set

    init {
        orientation = VERTICAL
        // Dp sizes are multiplied by the density and truncated: at density 2.75 the row is 154 px
        // and the border 2 px.
        addView(border, LayoutParams(LayoutParams.MATCH_PARENT, (1 * resources.displayMetrics.density).toInt()))
        addView(tabRow, LayoutParams(LayoutParams.MATCH_PARENT, (56 * resources.displayMetrics.density).toInt()))
    }

    /** Highlights the tab and tells the event of its item. */
    override fun selectTab(index: Int) {
        selectedTab = index
        paintTabs()
        // A config must already be set and index must be within its menu items; the repaint comes
        // before the event is told.
        report(config!!.menuItems!![index], index)
    }

    /** An item with a web address opens it; the others are told as selected. */
    private fun report(item: MenuItem, index: Int) {
        val url = item.url
        if (url != null) event?.onUrlClick(url) else event?.onTileSelected(item, index)
    }

    /** No tab highlighted. */
    override fun reset() {
        selectedTab = -1
        paintTabs()
    }

    /** A new "more" sheet over this bar's overflow items; its item taps come back here. */
    override fun getMoreFragment(): MoreSheetFragment {
        val fragment = MoreSheetFragment()
        // Each call makes a fresh sheet; this bar answers that sheet's getMoreList and
        // getMoreBottomBar from moreConfig as it stands at each call.
        fragment.moreProvider = this
        fragment.itemClickListener = this
        return fragment
    }

    override fun setBottomBarEvent(event: BottomBarEvent) {
        this.event = event
    }

    override fun setBottomMenuConfig(config: MenuConfig) {
        this.config = config
        tabRow.removeAllViews()
        tabs.clear()
        val density = resources.displayMetrics.density
        config.borderColor?.let { border.setBackgroundColor(UiUtils.toColorInt(it)) }
        for (item in config.menuItems.orEmpty()) {
            val tab = LinearLayout(context)
            tab.orientation = VERTICAL
            tab.gravity = Gravity.CENTER
            val icon = ImageView(context)
            val url = item.iconUrl
            // The icon is added only when icons are on and the url does not end in '/'. If
            // showTitle is also off, the tab is empty but still tappable.
            if (config.showIcon && url != null && !url.endsWith("/")) {
                icon.load(url)
                tab.addView(icon, LayoutParams((24 * density).toInt(), (24 * density).toInt()))
            }
            val title = TextView(context)
            title.text = item.title
            title.textSize = 12f
            title.setSingleLine()
            title.gravity = Gravity.CENTER
            if (config.showTitle) tab.addView(title)
            // Each tab's own debouncer calls back into this bar, which recovers the index from
            // tabs.
            tab.setOnClickListener(ClickDebouncer(this))
            // Zero width with weight 1 splits the row equally, so four items get a quarter each.
            tabRow.addView(tab, LayoutParams(0, LayoutParams.MATCH_PARENT, 1f))
            tabs.add(tab)
        }
        paintTabs()
    }

    override fun setMoreBottomMenuConfig(config: MenuConfig) {
        moreConfig = config
    }

    override fun setBottomBarVisibility(visibility: Int) {
        this.visibility = visibility
    }

    /** The bar's background: the brush's colours left to right (one colour: plain). */
    override fun setBottomBackgroundColor(color: BottomBarColor) {
        background = if (color.colorStops.size > 1) {
            // Two or more stops make a left-to-right gradient in list order; otherwise the whole
            // BottomBarColor is converted to one colour.
            GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, color.colorStops.map { UiUtils.toColorInt(it) }.toIntArray())
        } else {
            ColorDrawable(UiUtils.toColorInt(color))
        }
    }

    /** A tab's tap, after the debounce delay. */
    override fun onBottomBarClick(view: View) {
        val index = tabs.indexOf(view)
        // Views not in tabs, such as one from an earlier config, are ignored.
        if (index >= 0) selectTab(index)
    }

    /** Repeated taps on a tab in the delay: taken as one tap. */
    override fun onDismissClick(view: View) = onBottomBarClick(view)

    override fun getMoreList(): List<models.MenuItem>? = moreConfig?.menuItems

    override fun getMoreBottomBar(): models.MenuConfig? = moreConfig

    /** An item of the "more" sheet tapped: the event hears of it as of a tab. */
    override fun onItemClick(item: MenuItem, i: Int) = report(item, i)

    private fun paintTabs() {
        val config = config ?: return
        tabs.forEachIndexed { index, tab ->
            val selected = index == selectedTab
            // tabs was built from menuItems in the same order, so index is in range; when
            // menuItems is null, tabs is empty and this never runs.
            val item = config.menuItems!![index]
            for (child in 0 until (tab as LinearLayout).childCount) {
                // Children are matched by type, the title being the only TextView and the icon the
                // only ImageView, so tabs lacking either still work. A null config colour leaves
                // that view as it was, and an item with applyTint false never gets a filter here.
                when (val view = tab.getChildAt(child)) {
                    is TextView -> (if (selected) config.selectedTextColor else config.textColor)
                        ?.let { view.setTextColor(UiUtils.toColorInt(it)) }
                    is ImageView -> if (item.applyTint) (if (selected) config.selectedIconColor else config.iconColor)
                        ?.let { view.setColorFilter(UiUtils.toColorInt(it)) }
                }
            }
        }
    }
}
