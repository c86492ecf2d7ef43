/*
 * Builds a Compose linear-gradient shader sized to the drawn area from a GradientBrush. Each
 * stop's colour goes through UiUtils.toColorInt, and its location is divided by 100 to give a
 * fraction, unless any location is missing or not a number, in which case Compose spreads the
 * colours evenly. The gradient line runs through the centre along the angle and is long enough to
 * reach the corners.
 */
package app.gradient

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shader
import androidx.compose.ui.graphics.ShaderBrush
import brush.GradientBrush
import utils.UiUtils
import kotlin.math.abs
import kotlin.math.cos
import kotlin.math.sin

/**
 * A settings gradient as a Compose brush: its stops (locations in percent) along its angle
 * (0 = upwards, 90 = to the right). A single stop paints a plain colour.
 */
class LinearGradientShader(val gradient: GradientBrush) : ShaderBrush() {
    override fun createShader(size: Size): Shader {
        var colors = gradient.colorStops.map { Color(UiUtils.toColorInt(it)) }
        var stops = gradient.colorStops.map { it.location?.toFloatOrNull()?.div(100f) }
            .takeIf { list -> list.all { it != null } }?.map { it!! }
        // Compose needs at least two colours, so a single stop is doubled into a flat colour, and
        // its stops are dropped so the counts match.
        if (colors.size == 1) {
            colors = colors + colors
            stops = null
        }
        val radians = Math.toRadians(gradient.angle.toDouble())
        // Angle 0 gives the direction (0, -1), upwards since y grows downwards; 90 gives (1, 0),
        // to the right.
        val direction = Offset(sin(radians).toFloat(), -cos(radians).toFloat())
        // Half the box's extent along the direction: a 200×100 box at 90° gives 100, running from
        // x 0 to 200; at 45° it gives (141 + 71) / 2 ≈ 106.
        val half = (abs(size.width * direction.x) + abs(size.height * direction.y)) / 2
        val center = Offset(size.width / 2, size.height / 2)
        // The start and end points sit on either side of the centre along the direction.
        return androidx.compose.ui.graphics.LinearGradientShader(
            center - direction * half, center + direction * half, colors, stops
        )
    }
}
