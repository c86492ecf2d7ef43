/*
 * Velocity estimate whose packed fields print through PackedOffset.toText; ZERO pairs unspecified
 * velocity and offset with confidence 1 and zero duration.
 */
package ui.motion

import ui.geometry.PackedOffset

/**
 * Velocity estimate with its confidence, sample duration and offset.
 */
data class VelocityEstimate(
    val pixelsPerSecond: Long,
    val confidence: Float,
    val durationMillis: Long,
    val offset: Long
) {
    override fun toString() = "VelocityEstimate(pixelsPerSecond=${PackedOffset.toText(pixelsPerSecond)}, " +
            "confidence=$confidence, durationMillis=$durationMillis, " +
            "offset=${PackedOffset.toText(offset)})"

    companion object {
        val ZERO = VelocityEstimate(PackedOffset.Unspecified, 1f, 0L, PackedOffset.Unspecified)
    }
}
