/*
 * Converts gradient brushes from the settings for Compose: either the whole brush as a
 * LinearGradientShader, or only its first colour stop as Compose's colour bits in a signed Long.
 */
package utils

import androidx.compose.ui.graphics.Color
import app.gradient.LinearGradientShader
import brush.GradientBrush

object ComposeStyleUtils {
    /** The settings brush as a Compose brush. */
    fun toBrush(brush: GradientBrush): LinearGradientShader = LinearGradientShader(brush)

    /** The brush's first colour as Compose's packed colour value (read back with Color(value.toULong())). */
    fun toColorLong(brush: GradientBrush): Long = Color(UiUtils.toColorInt(brush)).value.toLong()
}
