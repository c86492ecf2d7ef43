/*
 * Shows each string of the given list as a RadioButton created in code, one row per entry, and
 * gives every row a SortClickListener built from its holder.
 */
package options

import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.RadioButton
import androidx.recyclerview.widget.RecyclerView
import app.fragments.apps.SortClickListener

/** A list of options, each a radio row; tapping a row checks its button. */
class OptionAdapter(private val options: List<String>) : RecyclerView.Adapter<OptionAdapter.ViewHolder>() {

    /**
     * The RadioButton is also the holder's itemView, so itemView and checkButton are the same
     * view.
     */
    class ViewHolder(@JvmField val checkButton: CompoundButton) : RecyclerView.ViewHolder(checkButton)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder = ViewHolder(RadioButton(parent.context))

    override fun getItemCount(): Int = options.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.checkButton.text = options[position]
        // The listener is set again on each bind, so a recycled row never keeps the listener of
        // its previous position.
        holder.itemView.setOnClickListener(SortClickListener(1, holder))
    }
}
