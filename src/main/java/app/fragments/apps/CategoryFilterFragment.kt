/*
 * Lets the user pick categories for a filter and passes the chosen IDs back through a
 * FilterViewModel scoped to the activity. onViewCreated restores the preselected IDs and filter
 * details from the arguments. It then either shows the categories carried in the filter or asks
 * SplashViewModel to load them and observes the result. populateCategories builds the id lookup
 * and draws the items with selectedIds checked, and onCategoryToggled keeps selectedCategoryMap in
 * step. The left title-bar action launches FilterCategoriesTask with the map's keys before
 * leaving, and the right action clears the selection and redraws.
 */
package app.fragments.apps

import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.RelativeLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import app.api.ApiClient
import app.api.ContentApi
import app.binding.BindingHolder
import app.databinding.CategoryFilterBinding
import app.filters.CategoryFilterItem
import app.filters.CategoryFilterListener
import app.fragments.BaseFragment
import logging.ErrorLogger
import app.repository.AppRepository
import app.galsanex.android.R
import app.galsanex.android.network.models.ValueListFilter
import app.galsanex.android.network.response.Categories
import prefs.PreferenceHelper
import app.titlebar.TitleBarCallbacks
import splash.FilterCategoriesTask
import splash.FilterViewModel
import splash.SplashViewModel
import com.appmysite.baselibrary.posts.AMSFilterSubListView
import com.appmysite.baselibrary.titlebar.AMSTitleBar
import kotlinx.coroutines.launch

class CategoryFilterFragment : BaseFragment(), TitleBarCallbacks, CategoryFilterListener {

    /**
     * Scoped to the activity, so the result of FilterCategoriesTask is still held after this
     * fragment closes.
     */
    val viewModel: FilterViewModel by viewModels(
        ownerProducer = {
            requireActivity()
        },
        factoryProducer = {
            requireActivity().defaultViewModelProviderFactory
        }
    )

    /**
     * Categories to show without a network load, filled from the filter details' categoriesList.
     */
    @JvmField var selectedCategories: List<Categories>? = null
    /**
     * Keyed by category id, and its keys are the current selection. Entries restored from
     * arguments hold empty Categories objects until toggled on again.
     */
    var selectedCategoryMap: HashMap<String, Categories> = HashMap()
    /**
     * Lookup of the displayed categories by id, replaced on each populateCategories call. A toggle
     * for an id missing here is ignored.
     */
    var categoryMap: HashMap<String, Categories> = HashMap()

    private val binding get() = getBinding() as CategoryFilterBinding
    /**
     * IDs that showItems draws as checked.
     */
    var selectedIds = arrayListOf<String>()
    private val splashViewModel get() = getViewModel() as SplashViewModel
    var valueFilter = ValueListFilter()

    companion object {
        const val defaultFlag = 0
    }

    override fun onViewCreated(view: View) {

        // If "categoryId" is present but holds no list, the !! throws and is logged, and the
        // selection stays empty.
        arguments?.let { bundle ->
            try {
                if (bundle.containsKey("categoryId")) {
                    selectedIds = bundle.getStringArrayList("categoryId")!!
                    selectedCategoryMap = HashMap()
                    selectedIds.forEach {
                        selectedCategoryMap[it] = Categories()
                    }
                }
            } catch (e: Exception) {
                ErrorLogger.logException(e)
            }
        }

        try {
            arguments?.let { bundle ->
                if (bundle.containsKey("filterDetails")) {
                    // API 33 and above use the typed getSerializable. A null or wrong-typed value
                    // throws and is logged, which keeps the empty default filter.
                    valueFilter = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        bundle.getSerializable("filterDetails", ValueListFilter::class.java)!!
                    } else {
                        bundle.getSerializable("filterDetails") as ValueListFilter
                    }
                }
            }
        } catch (e: Exception) {
            ErrorLogger.logException(e)
        }

        binding.titleBarFilterCat.setTitleBarListener(this)
        binding.titleBarFilterCat.setTitleBarHeading("Categories")
        binding.titleBarFilterCat.setRightButton(AMSTitleBar.RightButton.CLEAR)
        binding.categoryItems.setFilterListener(this)

        // Categories carried in the filter take priority over loading and are copied with only id
        // and name.
        if (!valueFilter?.categoriesList.isNullOrEmpty()) {
            ErrorLogger.log("From Filter post")
            val categoryList = arrayListOf<Categories>()
            valueFilter?.categoriesList?.let { valuesList ->
                valuesList.forEach {
                    val category = Categories().apply {
                        id = it.id
                        name = it.name
                    }
                    categoryList.add(category)
                }
                selectedCategories = categoryList
            }
        }

        // For example, a filter with 3 categories shows those 3 at once. With none, a load happens
        // only if masterToken is non-empty and not "0", and otherwise nothing is shown.
        val categories = selectedCategories
        if (!categories.isNullOrEmpty()) {
            populateCategories(categories)
        } else {
            val token = PreferenceHelper.get(requireContext(), "masterToken")
            if (token.isNotEmpty() && token != "0") {
                splashViewModel.loadPageDetails(token)
                binding.progressBar.visibility = View.VISIBLE
                // Observing with viewLifecycleOwner ties the observer to the view, not to the
                // fragment.
                splashViewModel.getCategories().observe(viewLifecycleOwner, CategoryLoadObserver(this))
            }
        }
    }

    override fun onMenuClick() {
    }

    override fun setLeftAction(action: AMSTitleBar.LeftButton) {
        // Rebuilt from the map keys, so toggles made after the list was drawn are included.
        selectedIds = arrayListOf()
        selectedIds.addAll(selectedCategoryMap.keys)

        // Runs in viewModelScope, which outlives this fragment, so the task can finish after
        // handleTitleBarAction navigates away.
        viewModel.viewModelScope.launch(block = FilterCategoriesTask(viewModel, selectedIds))

        handleTitleBarAction(action,this)
    }

    override fun setRightAction(action: AMSTitleBar.RightButton) {
        // Clearing empties both the ID list and the map. The redraw only happens when
        // selectedCategories has items, and it then shows nothing checked.
        selectedIds = arrayListOf()
        selectedCategoryMap = HashMap()

        selectedCategories?.let {
            if (it.isNotEmpty()) {
                populateCategories(it)
            }
        }
    }

    /**
     * Checks category_items, then progressBar, then title_bar_filter_cat. If progressBar is
     * absent, for example, the exception names that view's resource.
     */
    override fun createBinding(inflate: LayoutInflater, container: ViewGroup?): BindingHolder {
        val binding = inflate.inflate(R.layout.fragment_post_filter_category, container, false)
        // Tracks the first required view that could not be found
        var missingId = R.id.category_items
        val catItem = binding.findViewById<AMSFilterSubListView>(R.id.category_items)
        if (catItem != null) {
            missingId = R.id.progressBar
            val pd = binding.findViewById<ProgressBar>(R.id.progressBar)
            if (pd != null) {
                missingId = R.id.title_bar_filter_cat
                val titleBar = binding.findViewById<AMSTitleBar>(R.id.title_bar_filter_cat)
                if (titleBar != null) {
                    return CategoryFilterBinding(
                        binding as RelativeLayout,
                        catItem,
                        pd,
                        titleBar
                    )
                }
            }
        }
        val resourceName = binding.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: ".plus(resourceName))
    }

    override fun createViewModel(): AppRepository {
        val api = ApiClient.createApi() as ContentApi
        return AppRepository(api)
    }

    override fun onRefresh() {
    }

    /**
     * A category with a null id is still drawn but never enters categoryMap, so toggling it has no
     * effect. With duplicate ids, the later entry wins in the map. Any exception is printed and
     * leaves the previous map in place.
     */
    fun populateCategories(list: List<Categories>) {
        try {
            val categories = HashMap<String, Categories>()
            val categoryList = arrayListOf<CategoryFilterItem>()

            list.forEach {
                it.id?.let { id -> categories.put(id, it) }

                val category = CategoryFilterItem().apply {
                    id = it.id
                    name = it.name
                }
                categoryList.add(category)
            }

            categoryMap = categories
            binding.categoryItems.showItems(categoryList, selectedIds)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onCategoryToggled(item: CategoryFilterItem, checked: Boolean) {
        io.sentry.android.core.SentryLogcatAdapter.d("CustomApp", "Inside Categories on click "+selectedCategoryMap.size)
        try {
            if (selectedCategoryMap == null) {
                selectedCategoryMap = HashMap()
            }
            item.id?.let {
                // Checking stores the looked-up category under its id, and unchecking removes the
                // id if present.
                if (categoryMap.keys.contains(it)) {
                    val category = categoryMap[it]
                    if (checked) {
                        selectedCategoryMap[it] = category!!
                    } else {
                        if (selectedCategoryMap.keys.contains(it)) {
                            selectedCategoryMap.remove(it)
                        }
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onClose() {

    }

    override fun onSearch(query: String) {

    }
}
