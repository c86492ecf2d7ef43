/*
 * Builds its posts query from the arguments, the filter and sort choices and the search value, and
 * pages posts through PostsPagingSource into postsAdapter. The icons set a pending flag and open
 * FilterFragment or SortByFragment, whose answers return through the activity-scoped
 * FilterViewModel. reloadPosts then makes the pager build a new source from postsQuery. A tapped
 * post opens in PagesFragment.
 */
package app.fragments.apps

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import app.api.ApiClient
import app.api.SettingsCache
import app.base.BaseFragment
import app.galsanex.android.R
import app.galsanex.android.network.models.ValueListFilter
import app.galsanex.android.network.response.GetAllPagesResponseList
import app.galsanex.android.ui.activities.HomeActivity
import app.paging.PostsPagingSource
import app.repository.AppRepository
import app.titlebar.TitleBarCallbacks
import com.appmysite.baselibrary.custompost.AMSPostListAdapter
import com.appmysite.baselibrary.custompost.AMSPostListView
import com.appmysite.baselibrary.titlebar.AMSTitleBar
import databinding.FragmentPostListBinding
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import splash.FilterViewModel

/**
 * The posts of a category ("categoryId"), of tags ("tagId") or of a search ("searchValue"), or all
 * posts, page by page. The filter and sort screens opened from its icons hand their choice back
 * through FilterViewModel: FilterCursorMapper and SortObserver apply it while filterPending /
 * sortPending say this list asked for it, and reload the posts.
 */
class PostListFragment : BaseFragment<FragmentPostListBinding, AppRepository>(), TitleBarCallbacks {
    @JvmField var postListView: AMSPostListView? = null
    @JvmField var filterPending = false
    @JvmField var sortPending = false
    @JvmField var filtersChanged = false
    /**
     * The current filter choices, copied into the filter screen's arguments by filterArguments.
     */
    @JvmField var selectedCategories = ArrayList<String>()
    @JvmField var selectedTags = ArrayList<String>()
    /** A category's posts can only be narrowed by tags, a tag's posts only by categories. */
    @JvmField var tagsOnly = false
    @JvmField var categoriesOnly = false
    /**
     * The query lists for categories and tags, seeded from the categoryId and tagId arguments. A
     * null or empty list is left out of the query.
     */
    @JvmField var categoryFilter: ArrayList<String>? = null
    @JvmField var tagFilter: ArrayList<String>? = null
    /**
     * Starts newest first; postsQuery maps this to the order parameter.
     */
    @JvmField var sortOrder = SettingsCache.SortOrder.DESC
    var searchValue: String? = null

    /**
     * Activity-scoped: every fragment of this activity that asks for it with activityViewModels
     * gets this same instance.
     */
    val filterViewModel: FilterViewModel by activityViewModels()
    val postsAdapter = AMSPostListAdapter { openPost(it) }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?) =
        FragmentPostListBinding.inflate(inflater, container, false)

    override fun createPresenter() = AppRepository(ApiClient.createApi())

    override fun onViewCreated(view: View) {
        val arguments = arguments ?: Bundle()
        val listView = binding.postListView
        postListView = listView
        listView.setTitleHeading(arguments.getString("postTitle") ?: getString(R.string.posts))
        listView.titleBar.setTitleBarListener(this)
        if (arguments.getBoolean("fromBottom")) {
            val menu = (requireActivity() as HomeActivity).isMenuEnabled()
            listView.titleBar.setLeftButton(if (menu) AMSTitleBar.LeftButton.MENU else AMSTitleBar.LeftButton.NONE)
        }
        // Both arguments may be present; each one sets its own query list and flag independently.
        arguments.getStringArrayList("categoryId")?.let {
            tagsOnly = true
            categoryFilter = it
        }
        arguments.getStringArrayList("tagId")?.let {
            categoriesOnly = true
            tagFilter = it
        }
        // A null searchValue leaves search out of the query.
        searchValue = arguments.getString("searchValue")
        listView.setAdapter(postsAdapter)
        // filterIcon and sortIcon are nullable, and a missing icon is simply not wired.
        listView.filterIcon?.setOnClickListener { openFilter() }
        listView.sortIcon?.setOnClickListener { openSort() }
    }

    override fun setupObservers() {
        // Observed with viewLifecycleOwner, so both observers end with the view. LiveData delivers
        // its latest value to a newly attached observer right away.
        filterViewModel.filterLiveData.observe(viewLifecycleOwner, FilterCursorMapper(this))
        filterViewModel.sortOrderLiveData.observe(viewLifecycleOwner, SortObserver(this))
    }

    override fun initData() {
        // Falls back to "0" when no master token is stored.
        val token = requireContext().getSharedPreferences("CMS_SHARED_PREFERENCES", Context.MODE_PRIVATE).getString("masterToken", "0")!!
        // Both the first load and each later page ask for 10 posts.
        val pager = Pager(PagingConfig(pageSize = 10, initialLoadSize = 10)) {
            // The factory runs for every new source, so postsQuery is read again on each refresh
            // and picks up changed filters, search and sort.
            PostsPagingSource(repository as AppRepository, token, postsQuery())
        }
        // collectLatest submits each PagingData to the adapter. The coroutine ends with the view
        // lifecycle.
        viewLifecycleOwner.lifecycleScope.launch { pager.flow.collectLatest(postsAdapter::submitData) }
    }

    /** The posts/ query of the current filters, search and sort order. */
    fun postsQuery(): Map<String, String> {
        val query = HashMap<String, String>()
        // Example: ASC, with categoryFilter [3, 7], an empty tagFilter and the search dog, gives
        // order=asc, categories=3,7 and search=dog; tags is left out.
        query["order"] = when (sortOrder) {
            SettingsCache.SortOrder.ASC -> "asc"
            SettingsCache.SortOrder.FEATURE -> "featured"
            SettingsCache.SortOrder.DESC -> "desc"
        }
        // Ids are joined with commas and no spaces, and an empty list is left out, just like null.
        categoryFilter?.takeIf { it.isNotEmpty() }?.let { query["categories"] = it.joinToString(",") }
        tagFilter?.takeIf { it.isNotEmpty() }?.let { query["tags"] = it.joinToString(",") }
        searchValue?.let { query["search"] = it }
        return query
    }

    /** Loads the posts again from the first page with the current query. */
    fun reloadPosts() {
        // refresh invalidates the current source, so the pager builds a new one from postsQuery.
        postsAdapter.refresh()
    }

    /** The filter screen's arguments: the current selection, and which rows it hides. */
    fun filterArguments(): Bundle {
        val details = ValueListFilter()
        // A list opened for a category sends isFormCategory true, and one opened for tags sends
        // isFormTags true.
        details.isFormCategory = tagsOnly
        details.isFormTags = categoriesOnly
        val bundle = Bundle()
        // The lists are copied, so changes the filter screen makes to its argument lists do not
        // reach these fields.
        bundle.putStringArrayList("categoryId", ArrayList(selectedCategories))
        bundle.putStringArrayList("tagId", ArrayList(selectedTags))
        bundle.putSerializable("filterDetails", details)
        return bundle
    }

    /** The filter icon: FilterFragment opens with filterArguments(). */
    fun openFilter() {
        // Set before the screen is added, so that the next filter value is taken as this list's
        // answer.
        filterPending = true
        val fragment = FilterFragment()
        fragment.arguments = filterArguments()
        addFragment(fragment)
    }

    /** The sort icon: SortByFragment opens with the current sortOrder marked. */
    fun openSort() {
        sortPending = true
        val fragment = SortByFragment()
        fragment.arguments = Bundle().apply { putSerializable("sorting", sortOrder) }
        addFragment(fragment)
    }

    /** A post opens in the page screen, which loads it by id. */
    fun openPost(post: GetAllPagesResponseList) {
        val bundle = Bundle()
        // The post's id and title go to PagesFragment, whose postId branch loads the post details.
        bundle.putString("postId", post.id)
        bundle.putString("postTitle", post.title)
        val fragment = PagesFragment()
        fragment.arguments = bundle
        addFragment(fragment)
    }

    override fun setLeftAction(button: AMSTitleBar.LeftButton) {
        handleLeftButton(button, this)
    }

    /**
     * The other TitleBarCallbacks members are left empty.
     */
    override fun setRightAction(button: AMSTitleBar.RightButton) {}

    override fun onMenuClick() {}

    override fun onSearch(string: String) {}

    override fun onClose() {}
}
