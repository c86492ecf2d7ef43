/*
 * load returns Any?, so callers must cast the result and handle null.
 */
package datasource

/** Something that loads the data a screen shows. */
interface DataSource {
    fun load(): Any?
}
