/*
 * Receiver for title bar item actions, cancel, search closing and view clicks.
 */
package app.titlebar

import android.view.View
import com.appmysite.baselibrary.titlebar.AMSTitleBar

interface TitleBarListener {
    fun setItemAction(button: AMSTitleBar.LeftButton?)
    fun onCancel()
    fun onSearchClosed()
    fun onViewClick(v: View?)
}
