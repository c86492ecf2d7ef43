/*
 * Events the title bar sends its host; SearchKeyListener calls onSearch only with non-empty text.
 */
package app.titlebar

import com.appmysite.baselibrary.titlebar.AMSTitleBar

interface TitleBarCallbacks {
    fun onMenuClick()
    fun onSearch(string: String)
    fun onClose()
    fun setLeftAction(button: AMSTitleBar.LeftButton)
    fun setRightAction(button: AMSTitleBar.RightButton)
}
