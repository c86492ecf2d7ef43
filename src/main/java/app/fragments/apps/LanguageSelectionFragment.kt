/*
 * Shows the language list sorted by name with the current language checked, and opens a
 * confirmation bottom sheet when a row is picked. onViewCreated loads the models, sorts them,
 * finds the current language name in shared preferences and marks the matching models. It then
 * hands the adapter a LanguageSelectionHandler as its selection callback. The bottom sheet created
 * here is shared with that handler, which fills and shows it, and dismissing the sheet reaches
 * DismissAdapterListener with the adapter.
 */
package app.fragments.apps

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapters.LanguageAdapter
import app.binding.BindingHolder
import app.databinding.LanguageBinding
import app.fragments.BaseFragment
import app.repository.AppRepository
import app.api.ApiClient
import app.api.ContentApi
import app.galsanex.android.R
import app.galsanex.android.network.models.CustomerLanguageModel
import app.titlebar.TitleBarCallbacks
import com.appmysite.baselibrary.titlebar.AMSTitleBar
import com.google.android.material.bottomsheet.BottomSheetDialog

class LanguageSelectionFragment : BaseFragment(), Animation.AnimationListener, TitleBarCallbacks {
    private val binding get() = getBinding() as LanguageBinding
    /**
     * Created in onViewCreated, and LanguageSelectionHandler reads it, so a selection must not
     * arrive before the view is set up.
     */
    lateinit var bottomSheetDialog: BottomSheetDialog
    /**
     * Set by LanguageSelectionHandler when a row is picked.
     */
    var selectedLanguage: CustomerLanguageModel? = null
    companion object {
        const val defaultFlag = 0
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onViewCreated(view: View) {
        binding.topLayout.setTitleBarListener(this)
        binding.topLayout.setTitleBarHeading(resources.getString(R.string.language))
        bottomSheetDialog = BottomSheetDialog(requireContext())

        val languages = BaseFragment.loadLanguageModels()
        // Sorts the list in place, so the adapter receives it already ordered.
        languages.sortWith(LanguageNameComparator())

        // Fall back from the chosen language to the default one, then to the app's default name
        var lang = requireContext().getSharedPreferences("CMS_SHARED_PREFERENCES", Context.MODE_PRIVATE).getString("languageName","0").toString()
        // getString returns "0" when the key is absent, so a stored "0" also falls through to the
        // next source.
        if(lang == "0"){
            lang = requireContext().getSharedPreferences("CMS_SHARED_PREFERENCES", Context.MODE_PRIVATE).getString("defLanguageName","0").toString()
            if(lang == "0"){
                lang = defaultLanguageName
            }
        }

        // Every model whose name equals lang exactly is checked and all others are cleared. If
        // lang is empty, the loaded flags are left as they are.
        if(lang.isNotEmpty()){
            for(index in 0 until languages.count()) {
                val cat = languages[index]
                if(cat.name == lang) {
                    cat.isChecked = true
                    continue
                }
                cat.isChecked = false
            }
        }

        val adapter = LanguageAdapter(
            languages = languages,
            context = requireContext(),
            languageSelected = LanguageSelectionHandler(this)
        )
        val lL = LinearLayoutManager(requireContext())
        binding.languageItemsRecycler.layoutManager = lL
        binding.languageItemsRecycler.isNestedScrollingEnabled = true
        binding.languageItemsRecycler.adapter = adapter
        // Set once here on the shared dialog, so each confirmation the handler shows reuses this
        // listener.
        bottomSheetDialog.setOnDismissListener(DismissAdapterListener(adapter))
    }

    override fun onMenuClick() {
    }

    override fun onSearch(query: String) {
    }

    override fun setLeftAction(action: AMSTitleBar.LeftButton) {
        handleTitleBarAction(action,this)
    }

    override fun setRightAction(action: AMSTitleBar.RightButton) {
    }

    /**
     * Checks language_items_recycler, then top_layout, and throws naming the first view not found.
     */
    override fun createBinding(inflate: LayoutInflater, container: ViewGroup?): BindingHolder {
        val binding = inflate.inflate(R.layout.fragment_language, container, false)
        // Tracks the first required view that could not be found
        var missingId = R.id.language_items_recycler
        val recycler = binding.findViewById<RecyclerView>(R.id.language_items_recycler)
        if (recycler != null) {
            missingId = R.id.top_layout
            val StartTitleBar = binding.findViewById<AMSTitleBar>(R.id.top_layout)
            if (StartTitleBar != null) {
                return LanguageBinding(
                    binding as ConstraintLayout,recycler,StartTitleBar
                )
            }
        }
        val resourceName = binding.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: ".plus(resourceName))
    }

    override fun createViewModel(): AppRepository {
        return AppRepository(api = ApiClient.createApi() as ContentApi)
    }

    override fun onRefresh() {
    }

    override fun onClose() {
    }


    override fun onAnimationStart(animation: Animation?) {
    }

    override fun onAnimationEnd(animation: Animation?) {
    }

    override fun onAnimationRepeat(animation: Animation?) {
    }
}
