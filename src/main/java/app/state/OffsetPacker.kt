/*
 * Merges two floats into one long using their exact bit patterns.
 */
package app.state

/** Packs two floats into one long: x in the high 32 bits, y in the low 32 bits. */
object OffsetPacker {
    /**
     * The mask stops y's sign from spilling into x's half: y = -1f has raw bits 0xBF800000, which
     * toLong alone sign-extends into all-ones high bits.
     */
    fun pack(x: Float, y: Float): Long =
        (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xFFFFFFFFL)
}
