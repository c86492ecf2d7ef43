/*
 * Checks VelocityTracker.estimateVelocity on samples moving at a steady speed: fewer than three
 * samples give zero, and more give the speed within 1 px/s.
 */
package ui.motion

import app.state.OffsetPacker
import app.state.VelocityPacker
import org.junit.Assert.assertEquals
import org.junit.Test
import ui.geometry.PackedOffset

class VelocityTrackerTest {
    // Samples every 10 ms moving 5 px right and 2 px up each time: 500 and -200 px/s.
    private fun tracker(count: Int) = VelocityTracker().apply {
        // Sample i is at time i*10 ms and position (5i, -2i). index marks the newest sample, count
        // - 1.
        for (i in 0 until count) samples[i] = VelocitySample(i * 10L, OffsetPacker.pack(i * 5f, i * -2f))
        index = count - 1
    }

    @Test
    fun zeroBelowThreeSamplesElseTheTrueSpeed() {
        // Two samples are not enough, so the packed zero velocity is returned.
        assertEquals(VelocityPacker.pack(0f, 0f), tracker(2).estimateVelocity())
        val velocity = tracker(6).estimateVelocity()
        assertEquals(500f, PackedOffset.x(velocity), 1f)
        assertEquals(-200f, PackedOffset.y(velocity), 1f)
    }
}
