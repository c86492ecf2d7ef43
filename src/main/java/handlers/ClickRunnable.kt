/*
 * Posted after a tap to decide, from the debouncer's shared click count, which listener call to
 * make.
 */
package handlers

import android.view.View
import app.bottombar.ClickDebouncer

/**
 * Runs a debounce delay after a tap: one tap in the delay is a bar click, more taps collapse into
 * one dismiss click; the count starts again afterwards. [which] is the tap's kind (1: a bar tap).
 */
class ClickRunnable(private val debouncer: ClickDebouncer, private val which: Int, private val view: View) : Runnable {
    override fun run() {
        // With which equal to 1, a count of 1 gives onBottomBarClick, 3 gives onDismissClick, and
        // 0 calls neither; the count goes back to 0 after each of these cases.
        if (debouncer.clickCount == which) {
            debouncer.listener.onBottomBarClick(view)
        } else if (debouncer.clickCount > which) {
            debouncer.listener.onDismissClick(view)
        }
        debouncer.clickCount = 0
    }
}
