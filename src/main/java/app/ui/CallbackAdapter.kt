/*
 * Connects FilterFragment to the tag ids the tag filter commits. Each emitted list is stored as
 * both the selection and the filter model's tag list, tags are marked as loading, and the fragment
 * recounts.
 */
package app.ui

import androidx.lifecycle.Observer
import app.fragments.apps.FilterFragment

/**
 * FilterFragment's observer of the tag ids committed by the tag filter: they become the selection
 * and the tags of the filter to apply, and the labels count them.
 */
class CallbackAdapter(private val owner: FilterFragment) : Observer<ArrayList<String>> {
    override fun onChanged(value: ArrayList<String>) {
        owner.selectedTagIds = value
        owner.filterModel.filterTagPostHashList = value
        // Set before updateCounts so that call sees the loading state.
        owner.isLoadingTags = true
        owner.updateCounts()
    }
}
