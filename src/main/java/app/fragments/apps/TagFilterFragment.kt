/*
 * Lets the user pick tags for filtering posts and passes the selection back through the
 * activity-scoped FilterViewModel. Initial selected ids come from the "tagId" argument. Available
 * tags come from the "filterDetails" ValueListFilter, or else from SplashViewModel when a master
 * token is stored. populateTags builds an id lookup and shows the items, while onCategoryToggled
 * keeps selectedTags in step with the user's taps. The left title button publishes the selected
 * ids before leaving, and the Clear button empties the selection.
 */
package app.fragments.apps

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import app.api.ApiClient
import app.galsanex.android.R
import app.galsanex.android.network.models.ValueListFilter
import app.galsanex.android.network.response.Tags
import base.BaseFragment
import com.appmysite.baselibrary.titlebar.AMSTitleBar
import databinding.FragmentPostFilterTagBinding
import app.filters.CategoryFilterItem
import app.filters.CategoryFilterListener
import logging.ErrorLogger
import prefs.PreferenceHelper
import app.repository.AppRepository
import app.titlebar.TitleBarCallbacks
import splash.FilterViewModel
import splash.SplashViewModel

class TagFilterFragment : BaseFragment<SplashViewModel, FragmentPostFilterTagBinding, AppRepository>(), TitleBarCallbacks,
    CategoryFilterListener {

    /**
     * Because this view model is scoped to the activity, the fragment that opened this screen can
     * read the published tag ids.
     */
    private val filterViewModel: FilterViewModel by activityViewModels()

    @JvmField var tags: List<Tags>? = null
    /**
     * Keyed by tag id; only the keys are published, so the values can be placeholders.
     */
    private var selectedTags = HashMap<String, Tags>()
    /**
     * Maps tag id to tag for the list currently shown; onCategoryToggled ignores ids that are not
     * in it.
     */
    private var tagsById = HashMap<String, Tags>()
    private var selectedIds = ArrayList<String>()

    private var filter: ValueListFilter = ValueListFilter()

    companion object{
        const val DEFAULT_VALUE = 0
    }

    override fun onViewCreated(view: View) {
        val bundle = arguments

        try {
            if (bundle != null && bundle.containsKey("tagId")) {
                val tagIds = bundle.getStringArrayList("tagId")!!
                selectedIds = tagIds
                selectedTags = HashMap()
                for (value in selectedIds) {
                    // Preselected ids get empty Tags placeholders because only the keys are read
                    // when the selection is published.
                    selectedTags[value] = Tags()
                }
            }
        } catch (e: Exception) {
            ErrorLogger.logException(e)

        }

        try {
            if (bundle != null && bundle.containsKey("filterDetails")) {
                // From API 33 (TIRAMISU), the typed getSerializable overload is used; older
                // versions use the untyped call and a cast.
                filter = if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
                    bundle.getSerializable("filterDetails", ValueListFilter::class.java)!!
                } else {
                    bundle.getSerializable("filterDetails") as ValueListFilter
                }
            }
        } catch (e: Exception) {
            ErrorLogger.logException(e)

        }

        filterViewModel.tagsLiveData.observe(
            viewLifecycleOwner,
            CategoryCountObserver()
        )

        binding.titleBarFilterCat.setTitleBarListener(this)

        binding.titleBarFilterCat.setTitleBarHeading("Tags")
        binding.titleBarFilterCat.setRightButton(AMSTitleBar.RightButton.CLEAR)
        binding.categoryItems.setFilterListener(this)

        if (filter.tagList.isNotEmpty()) {
            // Only id and name are copied from each filter tag into a new Tags object.
            tags =
                filter.tagList.map { Tags().apply { this.id = it.id; this.name = it.name } }
        }

        if (!tags.isNullOrEmpty()) {
            populateTags(tags as MutableList<Tags>)
        } else {
            val masterToken = PreferenceHelper.getValue(requireContext(), "masterToken")

            // Tags are requested only when the master token is non-empty and not "0"; the getTags
            // observer is registered either way.
            if (masterToken.isNotEmpty() && masterToken != "0") {
                (baseViewModel as SplashViewModel).loadPageList(masterToken)
                binding.progressBar.visibility = View.VISIBLE
            }

            (baseViewModel as SplashViewModel).getTags().observe(
                viewLifecycleOwner,
                TagsObserver(this)
            )
        }
    }

    override fun setLeftAction(action: AMSTitleBar.LeftButton) {
        // Snapshots the selected keys, in HashMap order rather than selection order, and publishes
        // them before the title bar handles navigation.
        selectedIds = ArrayList(selectedTags.keys)
        filterViewModel.filterTags(selectedIds)
        handleTitleBarLeftButton(action, this)
    }

    override fun setRightAction(action: AMSTitleBar.RightButton) {
        // Clearing resets both the local selection and the list view; FilterViewModel is not
        // updated until the left button is pressed.
        selectedIds = ArrayList()
        selectedTags = HashMap()
        if (tags?.isNotEmpty() == true) {
            populateTags(tags as MutableList<Tags>)
        }
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentPostFilterTagBinding {
        return FragmentPostFilterTagBinding.bind(
            inflater.inflate(
                R.layout.fragment_post_filter_tag,
                container,
                false
            )
        )
    }

    override fun createPresenter(): AppRepository {
        return AppRepository(ApiClient.createApi())
    }

    override fun initData() {
    }

    override fun onClose() {}

    override fun onSearch(filterText: String) {}
    override fun onMenuClick() {}

    fun populateTags(tags: List<Tags>) {
        try {
            // Tags with a null id are left out of the lookup, and for a duplicate id the last tag
            // wins. toMutableMap returns a LinkedHashMap, which is a HashMap, so the cast
            // succeeds.
            tagsById = tags.filter { it.id != null }.associateBy { it.id!! }.toMutableMap() as HashMap<String, Tags>
            val tagsList = tags.mapTo(ArrayList()) { CategoryFilterItem().apply { id = it.id; name = it.name } }
            // The items are checked against selectedIds, which is only refreshed from selectedTags
            // on the left button or cleared by Clear.
            binding.categoryItems.showItems(tagsList, selectedIds)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onCategoryToggled(category: CategoryFilterItem, add: Boolean) {
        io.sentry.android.core.SentryLogcatAdapter.d("CustomApp", "Inside Tags on click ${selectedTags.size}")

        try {
            if (selectedTags == null) {
                selectedTags = HashMap()
            }
            val tagId = category.id
            // Adding stores the real tag and replaces any placeholder for that id; removing only
            // happens when the id is already selected.
            if (tagId != null && tagsById.containsKey(tagId)) {
                val tag = tagsById[tagId]

                when {
                    add -> {
                        selectedTags[tagId] = tag!!
                    }
                    selectedTags.containsKey(tagId) -> {
                        selectedTags.remove(tagId)
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
