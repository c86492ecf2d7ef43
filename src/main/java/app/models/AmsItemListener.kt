/*
 * Callback for a tap on one of the admin's apps, given as its AmsItem.
 */
package app.models

interface AmsItemListener {
    fun onItemClick(amsItem: AmsItem)
}
