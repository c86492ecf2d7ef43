/*
 * showItems rebuilds the rows on each call. Each toggle goes to whatever listener is set at that
 * moment, and a null listener drops it.
 */
package com.appmysite.baselibrary.posts

import android.content.Context
import android.util.AttributeSet
import android.widget.CheckBox
import android.widget.LinearLayout
import app.filters.CategoryFilterItem
import app.filters.CategoryFilterListener

/** A list of check rows, one per filter item; each toggle is told to the filter listener. */
class AMSFilterSubListView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    private var listener: CategoryFilterListener? = null

    init {
        orientation = VERTICAL
    }

    fun setFilterListener(listener: CategoryFilterListener) {
        this.listener = listener
    }

    /** Shows the items; those whose id is in selectedIds start checked. */
    fun showItems(items: ArrayList<CategoryFilterItem>, selectedIds: ArrayList<String>) {
        removeAllViews()
        val padding = (12 * resources.displayMetrics.density).toInt()
        for (item in items) {
            val row = CheckBox(context)
            row.text = item.name
            row.setPadding(padding, padding, padding, padding)
            // Matching uses contains, which compares ids with equals and scans selectedIds for
            // every item; an empty selectedIds leaves all rows unchecked.
            row.isChecked = item.id in selectedIds
            // The listener is attached after the starting check state is set, so building the rows
            // reports no toggles.
            row.setOnCheckedChangeListener { _, checked -> listener?.onCategoryToggled(item, checked) }
            addView(row)
        }
    }
}
