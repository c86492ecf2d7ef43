/*
 * A mutable row model; id and name start null until filled.
 */
package app.filters

/** A row of the category and tag filter lists. */
class CategoryFilterItem {
    var id: String? = null
    var name: String? = null
}
