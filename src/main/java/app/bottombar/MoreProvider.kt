/*
 * Supplies the menu items and the styling config shown by the more sheet.
 */
package app.bottombar

import models.MenuConfig
import models.MenuItem

interface MoreProvider {
    fun getMoreList(): List<MenuItem>?
    fun getMoreBottomBar(): MenuConfig?
}
