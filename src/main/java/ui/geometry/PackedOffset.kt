/*
 * Unpacks two floats from one long, with x in the high 32 bits and y in the low 32 bits.
 */
package ui.geometry

import app.state.OffsetPacker

/** Reads offsets packed by OffsetPacker. */
object PackedOffset {
    val Unspecified: Long = OffsetPacker.pack(Float.NaN, Float.NaN)

    fun x(packed: Long): Float = Float.fromBits((packed shr 32).toInt())

    fun y(packed: Long): Float = Float.fromBits(packed.toInt())

    /** The offset a - b. */
    fun pack(a: Long, b: Long): Long = OffsetPacker.pack(x(a) - x(b), y(a) - y(b))

    /**
     * Only a pair where both coordinates are NaN reads as Unspecified; a single NaN prints as a
     * number pair.
     */
    fun toText(packed: Long): String =
        if (x(packed).isNaN() && y(packed).isNaN()) "Offset.Unspecified" else "Offset(${x(packed)}, ${y(packed)})"
}
