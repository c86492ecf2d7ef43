/*
 * Callbacks for tile selection with its position, tab and bar clicks, and url clicks.
 */
package app.bottombar

import android.view.View
import app.menu.MenuItem

interface BottomBarEvent {
    fun onTileSelected(tileItem: MenuItem, position: Int)
    fun onTabViewClick(view: View)
    fun onBottomBarClick(view: View)
    fun onUrlClick(url: String)
}
