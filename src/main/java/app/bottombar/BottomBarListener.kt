/*
 * Callback contract for clicks on the bottom bar and on its dismiss control.
 */
package app.bottombar

import android.view.View

interface BottomBarListener {
    fun onBottomBarClick(view: View)
    fun onDismissClick(view: View)
}
