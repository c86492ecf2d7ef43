/*
 * Copies each committed id list into FilterFragment's state and then asks it to recount.
 */
package app.fragments.apps

import androidx.lifecycle.Observer

/**
 * FilterFragment's observer of the category ids committed by the category filter: they become the
 * selection and the categories of the filter to apply, and the labels count them.
 */
class CategoryObserver(private val owner: FilterFragment) : Observer<ArrayList<String>> {
    override fun onChanged(value: ArrayList<String>) {
        // The same list instance goes into both fields, so a change to one shows in the other.
        owner.selectedCategoryIds = value
        owner.filterModel.filterCategoryPostHashList = value
        owner.isLoadingCategories = true
        owner.updateCounts()
    }
}
