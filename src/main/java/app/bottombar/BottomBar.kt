/*
 * Declares the bottom bar contract: tab selection, reset, the more fragment, an event listener,
 * two menu configurations, visibility and background color.
 */
package app.bottombar

import androidx.fragment.app.Fragment
import app.menu.BottomBarColor
import app.menu.MenuConfig

interface BottomBar {
    fun selectTab(index: Int)
    fun reset()

    fun getMoreFragment(): Fragment

    fun setBottomBarEvent(event : BottomBarEvent)
    fun setBottomMenuConfig(config: MenuConfig)
    fun setMoreBottomMenuConfig(config: MenuConfig)
    fun setBottomBarVisibility(visibility: Int)
    fun setBottomBackgroundColor(color: BottomBarColor)

}
