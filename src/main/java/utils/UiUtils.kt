/*
 * Reads the status bar height from the system resources and turns colour stops from the settings
 * into ARGB ints for views.
 */
package utils

import android.content.res.Resources
import brush.ColorStop
import brush.GradientBrush
import app.state.AppThemeManager

object UiUtils {
    /** The system status bar's height in pixels (0 where the system names none). */
    val statusBarHeight: Int
        get() {
            val id = Resources.getSystem().getIdentifier("status_bar_height", "dimen", "android")
            return if (id > 0) Resources.getSystem().getDimensionPixelSize(id) else 0
        }

    /** The brush's first colour as an ARGB int (a plain colour for views). */
    fun toColorInt(brush: GradientBrush): Int = toColorInt(brush.colorStops[0])

    /** A stop's hex (short form expanded as the theme does) with its alpha. */
    fun toColorInt(stop: ColorStop): Int {
        val rgb = android.graphics.Color.parseColor(AppThemeManager.createSolidBrush(stop.hex, "1").colorStops[0].hex)
        // RGB comes from the parsed hex and alpha from the stop: an alpha of 0.5 rounds 127.5 to
        // 128, so #336699 becomes 0x80336699.
        return (rgb and 0xFFFFFF) or (Math.round(stop.alpha * 255) shl 24)
    }
}
