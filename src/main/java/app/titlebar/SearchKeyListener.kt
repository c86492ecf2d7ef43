/*
 * Handles the Enter key in the title bar's search field. It passes non-empty text to the bar's
 * callbacks, hides the soft keyboard and consumes the key, while other keys pass through
 * unhandled.
 */
package app.titlebar

import android.content.Context
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import com.appmysite.baselibrary.titlebar.AMSTitleBar

internal class SearchKeyListener(private val titleBar: AMSTitleBar) : View.OnKeyListener {
    override fun onKey(v: View?, keyCode: Int, event: KeyEvent?): Boolean {
        var handled = false
        // Acting only on key-down gives one search per press rather than one each for down and up.
        if (event!!.action == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_ENTER) {
            val searchString: String = titleBar.searchEditText!!.text.toString()
            try {
                if (searchString.isNotEmpty()) {
                    if (titleBar.callbacks != null) {
                        titleBar.callbacks!!.onSearch(searchString)
                    }
                }
                val inputMethod = (titleBar.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                inputMethod.hideSoftInputFromWindow(titleBar.searchEditText!!.windowToken, 0)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // Set even when the text is empty or a step threw, so the field never receives the
            // Enter itself.
            handled = true
        }
        return handled
    }

}
