/*
 * A mutable tree node. Every field starts null until the tree builder fills it.
 */
package app.custompage

/** One row of a category or page tree: its text, its id (label), its parent's id (iconUrl) and children. */
class PageMenuItem {
    var text: String? = null
    var label: String? = null
    var iconUrl: String? = null
    var children: List<PageMenuItem>? = null
}
