/*
 * Callback for a chosen menu item together with its integer position.
 */
package app.bottombar

import models.MenuItem

interface ItemClickListener {
    fun onItemClick(item: MenuItem, i: Int)
}
