/*
 * Wraps an existing root and two child views. getRoot returns that root typed as ConstraintLayout.
 */
package app.databinding

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.binding.BindingHolder
import com.appmysite.baselibrary.titlebar.AMSTitleBar

/** Binding of fragment_language: the title bar and the language list. */
class LanguageBinding(
    private val rootView: ConstraintLayout,
    val languageItemsRecycler: RecyclerView,
    val topLayout: AMSTitleBar,
) : BindingHolder {
    override fun getRoot(): ConstraintLayout = rootView
}
