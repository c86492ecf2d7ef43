/*
 * Estimates pointer velocity from the last 20 position samples held in a ring buffer.
 * estimateVelocity reads samples[index] as the newest sample, then walks the ring forward from the
 * slot after index, which is the oldest, round to index again. Samples more than 100 ms older than
 * the newest are skipped; per-axis velocities between consecutive kept samples are folded into an
 * accumulator through VelocityMath.smooth, and the result is packed with VelocityPacker. samples
 * and index are public, so whoever stores samples must keep index on the newest one.
 */
package ui.motion

import app.state.OffsetPacker
import app.state.VelocityPacker
import kotlin.math.abs
import ui.geometry.PackedOffset
import ui.math.VelocityMath

/**
 * Keeps recent pointer samples in a 20-slot ring buffer and estimates the
 * velocity from them.
 */
class VelocityTracker {
    // Ring buffer of recent samples; [index] points at the newest one.
    val samples = arrayOfNulls<VelocitySample>(20)
    /**
     * Slot of the newest sample; the slot after it, modulo 20, is read as the oldest.
     */
    var index = 0

    /** Selects the incremental estimate instead of the polynomial fit. */
    val ringMode = true

    /**
     * Pixels-per-second velocity, packed. Zero with fewer than three usable
     * samples.
     */
    fun estimateVelocity(): Long {
        if (ringMode) {
            var newest = index
            // An empty newest slot means no data, so the result is a packed zero velocity.
            val latest = samples[newest] ?: return VelocityPacker.pack(0f, 0f)

            var firstX = true
            var firstY = true
            var xAccumulated = 0f
            var yAccumulated = 0f
            var count = 0
            // Long.MAX_VALUE and NaN mark that no earlier sample has been taken for that axis yet.
            var previousXTime = Long.MAX_VALUE
            var previousX = Float.NaN
            var previousYTime = Long.MAX_VALUE
            var previousY = Float.NaN

            while (true) {
                // Step before reading, so the first slot read is the oldest and the last is index
                // itself, the newest.
                newest = (newest + 1) % 20
                val previous = samples[newest]
                if (previous != null) {
                    val toCurrent = latest.timeMillis - previous.timeMillis
                    val neighborGap = abs(previous.timeMillis - latest.timeMillis)

                    // Samples more than 100 ms older than the newest are ignored entirely and not
                    // counted.
                    if (toCurrent <= 100L) {
                        // neighborGap equals the distance to the newest sample, so every kept
                        // sample more than 40 ms old clears both axes and becomes the new
                        // baseline; one 60 ms old resets, and one 30 ms old after it yields a
                        // velocity over 30 ms.
                        if (neighborGap > 40L) {
                            // Sample too far from the newest one: start over.
                            previousXTime = Long.MAX_VALUE
                            previousX = Float.NaN
                            xAccumulated = 0f
                            firstX = true
                            previousYTime = Long.MAX_VALUE
                            previousY = Float.NaN
                            yAccumulated = 0f
                            firstY = true
                        }

                        // Negated age makes times rise toward zero as the walk nears the newest
                        // sample, so time minus previousXTime is positive for ordered samples.
                        val time = -toCurrent
                        val packedPosition = previous.position
                        val x = PackedOffset.x(packedPosition)
                        // The first sample on an axis only records its time; a velocity needs two
                        // samples.
                        if (previousXTime != Long.MAX_VALUE && !previousX.isNaN()) {
                            // Samples sharing a timestamp are not differenced, which avoids
                            // dividing by zero; the later position still replaces previousX below.
                            if (time != previousXTime) {
                                val continuation = VelocityMath.smooth(xAccumulated)
                                // Milliseconds are scaled to seconds, so 8 px over 16 ms gives 8 /
                                // 0.016 = 500 px/s.
                                val frameVelocity = (x - previousX) / ((time - previousXTime) * 0.001f)
                                xAccumulated += abs(frameVelocity) * (frameVelocity - continuation)
                                // The first velocity after a start or reset counts half.
                                if (firstX) {
                                    xAccumulated *= 0.5f
                                    firstX = false
                                }
                                previousXTime = time
                            }
                        } else {
                            previousXTime = time
                        }
                        val y = PackedOffset.y(packedPosition)
                        // Same steps as the x axis, with separate state so each axis keeps its own
                        // baseline.
                        if (previousYTime != Long.MAX_VALUE && !previousY.isNaN()) {
                            if (time != previousYTime) {
                                val continuation = VelocityMath.smooth(yAccumulated)
                                val frameVelocity = (y - previousY) / ((time - previousYTime) * 0.001f)
                                yAccumulated += abs(frameVelocity) * (frameVelocity - continuation)
                                if (firstY) {
                                    yAccumulated *= 0.5f
                                    firstY = false
                                }
                                previousYTime = time
                            }
                        } else {
                            previousYTime = time
                        }

                        // count includes reset samples, so any three samples within 100 ms of the
                        // newest are enough for a result.
                        ++count
                        previousX = x
                        previousY = y
                    }
                }

                // Stops after the newest slot has been processed, or after 20 samples.
                if (newest == index || count >= 20) {
                    // back to the start or ring full: exit
                    return if (count < 3) {
                        VelocityPacker.pack(0f, 0f)
                    } else {
                        VelocityPacker.pack(VelocityMath.smooth(xAccumulated), VelocityMath.smooth(yAccumulated))
                    }
                }
            }
        }

        val xAxis = ArrayList<Float>() // reverse x axis
        val yAxis = ArrayList<Float>() // reverse y axis
        val timeAxis = ArrayList<Float>() // reverse time axis
        // builds reverse arrays of samples
        var newest = index
        val latest = samples[newest]
        val output = if (latest != null) {
            var previous: VelocitySample = latest
            var count = 0
            while (true) {
                val current = samples[newest] ?: break // halt iteration at first null

                val toCurrent = (latest.timeMillis - current.timeMillis).toFloat() // age relative to the newest sample
                val neighborGap = abs(current.timeMillis - previous.timeMillis).toFloat()
                if (toCurrent > 100f || neighborGap > 40f) break // too old or too far from the previous sample

                val packedPosition = current.position
                xAxis.add(PackedOffset.x(packedPosition)) // push reverse x axis
                yAxis.add(PackedOffset.y(packedPosition)) // push reverse y axis
                timeAxis.add(-toCurrent) // push reverse time axis

                if (newest == 0) newest = 20
                newest--
                previous = current

                ++count
                if (count >= 20) break // end of buffer: exit
            }

            if (count >= 3) {
                try {
                    val xFit = VelocityMath.fitPolynomial(timeAxis, xAxis)
                    val yFit = VelocityMath.fitPolynomial(timeAxis, yAxis)
                    VelocityEstimate(
                        pixelsPerSecond = OffsetPacker.pack(
                            xFit.coefficients[1] * 1000, // velocity in px/s
                            yFit.coefficients[1] * 1000, // velocity in px/s
                        ),
                        confidence = xFit.confidence * yFit.confidence,
                        durationMillis = latest.timeMillis - previous.timeMillis,
                        offset = PackedOffset.pack(latest.position, previous.position),
                    )
                } catch (e: IllegalArgumentException) {
                    VelocityEstimate.ZERO
                }
            } else {
                VelocityEstimate(
                    pixelsPerSecond = PackedOffset.Unspecified,
                    confidence = 1f,
                    durationMillis = latest.timeMillis - previous.timeMillis,
                    offset = PackedOffset.pack(latest.position, previous.position),
                )
            }
        } else {
            VelocityEstimate.ZERO
        }
        val velocity = output.pixelsPerSecond
        return VelocityPacker.pack(PackedOffset.x(velocity), PackedOffset.y(velocity))
    }
}
