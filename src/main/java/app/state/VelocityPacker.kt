/*
 * Delegates to OffsetPacker, so both packed formats always match.
 */
package app.state

/** Packs a velocity's x and y the same way as OffsetPacker. */
object VelocityPacker {
    fun pack(x: Float, y: Float): Long = OffsetPacker.pack(x, y)
}
