/*
 * Mutable holder filled from JSON; any field absent from the response stays null.
 */
package app.galsanex.android.network.response

/** A post category of the content API: its level in the tree and its parent's id. */
class Categories {
    var id: String? = null
    var name: String? = null
    var level: Int? = null
    var parent: String? = null
}
