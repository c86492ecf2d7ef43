/*
 * Click listener that, on each accepted click, increments clickCount and posts a ClickRunnable
 * carrying itself, the constant 1 and the clicked view to a handler bound to the constructing
 * thread, to run after delayMillis.
 */
package app.bottombar

import android.os.Handler
import android.view.View

import handlers.ClickRunnable

class ClickDebouncer(var listener: BottomBarListener) : View.OnClickListener {
    val handler = Handler()
    var delayMillis: Long = 200 // Adjust the debounce time as needed

    var clickCount = 0
    var clicking = false

    override fun onClick(view: View) {
        if (!clicking) {
            clicking = true
            clickCount++
            handler.postDelayed(ClickRunnable(this@ClickDebouncer, 1, view), delayMillis)
            clicking = false
        }
    }
}
