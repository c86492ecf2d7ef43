/*
 * Zero-filled fixed-size float vector whose dot product iterates over this vector's size.
 */
package ui.motion

class FloatVector(val size: Int) {
    val values = Array(size) { 0f }
    fun dot(other: FloatVector): Float {
        var output = 0f
        for (index in 0 until size) output += values[index] * other.values[index]
        return output
    }
}
