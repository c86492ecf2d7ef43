/*
 * getData returns Any?, so callers must cast the result and handle null.
 */
package refresh

/** A screen whose data can be loaded again. */
interface RefreshSource {
    /** Gives the data again on a refresh. */
    interface RefreshCallback {
        fun getData(): Any?
    }
}
