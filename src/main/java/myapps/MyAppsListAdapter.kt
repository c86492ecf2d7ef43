/*
 * A paging adapter that builds each row in code as a bare TextView showing the app's name. One
 * class serves both layouts, and the tiles flag only centres the text. A tap calls the given
 * listener with the bound item, and DiffUtil matches items by clientId.
 */
package myapps

import android.content.Context
import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.models.AmsItem
import app.models.AmsItemListener

/** The admin's apps as list rows (or, for the grid, as tiles); a tap reports the app. */
open class MyAppsListAdapter(
    private val context: Context,
    private val listener: AmsItemListener,
    private val tiles: Boolean = false,
) : PagingDataAdapter<AmsItem, MyAppsListAdapter.Holder>(SameApp) {

    class Holder(val name: TextView) : RecyclerView.ViewHolder(name)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val name = TextView(context)
        /**
         * 16 dp is turned into pixels so the padding looks the same on every screen; at density
         * 2.0 it is 32 px.
         */
        val padding = (16 * context.resources.displayMetrics.density).toInt()
        name.setPadding(padding, padding, padding, padding)
        name.textSize = 16f
        name.gravity = if (tiles) Gravity.CENTER else Gravity.CENTER_VERTICAL
        name.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        return Holder(name)
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = getItem(position) ?: return
        holder.name.text = item.appName
        holder.name.setOnClickListener { listener.onItemClick(item) }
    }

    private object SameApp : DiffUtil.ItemCallback<AmsItem>() {
        /**
         * Items with the same clientId count as the same app, so a changed name updates the row in
         * place instead of removing it and inserting a new one.
         */
        override fun areItemsTheSame(oldItem: AmsItem, newItem: AmsItem) = oldItem.clientId == newItem.clientId
        override fun areContentsTheSame(oldItem: AmsItem, newItem: AmsItem) = oldItem == newItem
    }
}

/** The apps as grid tiles. */
class MyAppsGridAdapter(context: Context, listener: AmsItemListener) : MyAppsListAdapter(context, listener, true)
