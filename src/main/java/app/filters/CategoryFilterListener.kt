/*
 * A single callback that passes the toggled row and its new checked state.
 */
package app.filters

/** Told when a row of a filter list is checked or unchecked. */
interface CategoryFilterListener {
    fun onCategoryToggled(item: CategoryFilterItem, checked: Boolean)
}
