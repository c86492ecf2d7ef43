package app.titlebar

import com.appmysite.baselibrary.titlebar.AMSTitleBar

/**
 * Button and search-text parameters are nullable, so implementations must accept null.
 */
internal interface TitleBarCallbacks {
    fun onMenuClick()
    fun onSearch(string: String?)
    fun onClose()
    fun setLeftAction(button: AMSTitleBar.LeftButton?)
    fun setRightAction(button: AMSTitleBar.RightButton?)
}
