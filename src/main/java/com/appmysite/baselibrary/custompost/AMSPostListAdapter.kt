/*
 * Shows paged posts in a RecyclerView. onCreateViewHolder builds a padded vertical row with title
 * and date views, and onBindViewHolder fills them from the post at that position. SamePost tells
 * the paging diff which rows stand for the same post and when they need rebinding.
 */
package com.appmysite.baselibrary.custompost

import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.galsanex.android.network.response.GetAllPagesResponseList

/**
 * The rows of a post list, loaded page by page: each shows the post's title and date; a tap
 * reports the post.
 */
class AMSPostListAdapter(private val onClick: (GetAllPagesResponseList) -> Unit) :
    PagingDataAdapter<GetAllPagesResponseList, AMSPostListAdapter.Holder>(SamePost) {

    class Holder(val row: LinearLayout, val title: TextView, val date: TextView) : RecyclerView.ViewHolder(row)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val row = LinearLayout(parent.context)
        row.orientation = LinearLayout.VERTICAL
        val padding = (12 * parent.resources.displayMetrics.density).toInt()
        row.setPadding(padding, padding, padding, padding)
        row.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        val title = TextView(parent.context)
        title.textSize = 16f
        val date = TextView(parent.context)
        date.textSize = 12f
        row.addView(title)
        row.addView(date)
        return Holder(row, title, date)
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        // getItem gives null for a placeholder not loaded yet, and the row is then left unbound.
        val post = getItem(position) ?: return
        holder.title.text = post.title
        // Shows the text before the first 'T', or the whole string when there is none; a null date
        // leaves the view empty.
        holder.date.text = post.date?.substringBefore('T')
        holder.row.setOnClickListener { onClick(post) }
    }

    private object SamePost : DiffUtil.ItemCallback<GetAllPagesResponseList>() {
        /**
         * Rows match by id, and contents compare only title and date, the two fields shown, so
         * other changes cause no rebind.
         */
        override fun areItemsTheSame(old: GetAllPagesResponseList, new: GetAllPagesResponseList) = old.id == new.id
        override fun areContentsTheSame(old: GetAllPagesResponseList, new: GetAllPagesResponseList) =
            old.title == new.title && old.date == new.date
    }
}
