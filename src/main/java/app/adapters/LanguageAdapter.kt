/*
 * Lists languages using the platform single-choice row, whose root is a CheckedTextView. The check
 * mark mirrors each model's isChecked. A tap only calls languageSelected, so the marked row
 * changes once the models are updated and the rows are bound again.
 */
package app.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.CheckedTextView
import androidx.recyclerview.widget.RecyclerView
import app.galsanex.android.network.models.CustomerLanguageModel

/** The language list: one row per language with its name, the checked one marked; a tap reports the language. */
class LanguageAdapter(
    val languages: MutableList<CustomerLanguageModel>,
    private val context: Context,
    private val languageSelected: (CustomerLanguageModel) -> Unit,
) : RecyclerView.Adapter<LanguageAdapter.Holder>() {

    class Holder(val row: CheckedTextView) : RecyclerView.ViewHolder(row)

    /**
     * Reads the public languages list directly, so a caller that changes it must notify the
     * adapter before the rows reflect the change.
     */
    override fun getItemCount(): Int = languages.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder = Holder(
        LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_single_choice, parent, false) as CheckedTextView
    )

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val language = languages[position]
        holder.row.text = language.name
        holder.row.isChecked = language.isChecked
        holder.row.setOnClickListener { languageSelected(language) }
    }
}
