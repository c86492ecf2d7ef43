/*
 * Shows each saved query as a plain TextView row built in code, with no layout file.
 * onCreateViewHolder makes the row once, and onBindViewHolder fills it and replaces its click
 * listener for the query now bound.
 */
package adapters

import android.content.Context
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

/** The saved searches; a tap reports the query. */
class SearchHistoryAdapter(
    private val items: ArrayList<String>,
    private val context: Context,
    private val onClick: (String) -> Unit,
) : RecyclerView.Adapter<SearchHistoryAdapter.Holder>() {

    class Holder(val text: TextView) : RecyclerView.ViewHolder(text)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val text = TextView(context)
        /**
         * Converts 14 dp to pixels, truncating the result, so a density of 2.0 gives 28 px on
         * every side.
         */
        val padding = (14 * context.resources.displayMetrics.density).toInt()
        text.setPadding(padding, padding, padding, padding)
        text.textSize = 16f
        text.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        return Holder(text)
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val query = items[position]
        holder.text.text = query
        // The lambda captures this position's query, so a recycled row reports the query it was
        // last bound to.
        holder.text.setOnClickListener { onClick(query) }
    }

    override fun getItemCount() = items.size
}
