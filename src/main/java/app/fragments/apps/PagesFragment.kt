/*
 * Chooses its mode in initData from the arguments. A pageId or postId is fetched through the view
 * model into page or postDetails. fromPage shows the rows the parent left in SettingsCache.
 * Otherwise the whole page list is paged through pagesAdapter and mirrored into pageList.
 * indexPage and buildPageTree turn pages into a PageMenuItem tree, and item and arrow taps open
 * new PagesFragment instances in the other modes.
 */
package app.fragments.apps

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.lifecycle.lifecycleScope
import app.api.ApiClient
import app.api.Result
import app.api.SettingsCache
import app.custompage.PageData
import app.custompage.PageListener
import app.custompage.PageMenuItem
import app.galsanex.android.R
import app.galsanex.android.network.response.GetAllPagesResponseList
import app.galsanex.android.ui.activities.HomeActivity
import app.listener.ViewModelListener
import app.position.PositionItem
import app.repository.AppRepository
import app.repository.SplashRepository
import app.titlebar.TitleBarCallbacks
import base.BaseFragment
import com.appmysite.baselibrary.custompost.AMSPostListAdapter
import com.appmysite.baselibrary.titlebar.AMSTitleBar
import databinding.PagesFragmentBinding
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import retrofit2.HttpException
import splash.SplashViewModel
import java.io.IOException

/**
 * The site's published pages as a tree sorted by title (level 0 here, an arrow opens a page's
 * children), or one page ("pageId") or post ("postId") shown in the web view.
 */
class PagesFragment : BaseFragment<SplashViewModel, PagesFragmentBinding, AppRepository>(),
    PageListener, ViewModelListener, TitleBarCallbacks {
    @JvmField var pagesResponse: GetAllPagesResponseList? = null
    @JvmField var pagesById = HashMap<String, GetAllPagesResponseList>()
    /**
     * Holds every row from indexPage, in call order; buildPageTree looks parents up here by id.
     */
    @JvmField var allItems = ArrayList<PageMenuItem>()
    @JvmField var childItems = ArrayList<PageMenuItem>()
    /**
     * Maps tree depth to rows. After buildPageTree, level 0 keeps only the rows whose parent id is
     * not among the level-0 ids.
     */
    @JvmField var itemsByLevel = HashMap<Int, ArrayList<PageMenuItem>>()

    /** Takes the pages of SplashViewModel.pages (the paging source) for the tree. */
    val pagesAdapter = AMSPostListAdapter {}

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?) =
        PagesFragmentBinding.inflate(inflater, container, false)

    override fun createPresenter() = AppRepository(ApiClient.createApi())

    override fun onViewCreated(view: View) {
        val arguments = arguments ?: Bundle()
        binding.listView.setPageListener(this)
        // Without a postTitle, the heading falls back to the pages string.
        binding.listView.setTitleHeading(arguments.getString("postTitle") ?: getString(R.string.pages))
        binding.titleBar.setTitleBarListener(this)
        // When opened from the bottom bar, the list's left button follows whether HomeActivity has
        // its menu enabled.
        if (arguments.getBoolean("fromBottom")) {
            val menu = (requireActivity() as HomeActivity).isMenuEnabled()
            binding.listView.setLeftButton(if (menu) AMSTitleBar.LeftButton.MENU else AMSTitleBar.LeftButton.NONE)
        }
    }

    override fun initData() {
        val arguments = arguments ?: Bundle()
        // Falls back to "0" when no master token is stored.
        val token = requireContext().getSharedPreferences("CMS_SHARED_PREFERENCES", Context.MODE_PRIVATE).getString("masterToken", "0")!!
        val pageId = arguments.getString("pageId")
        val postId = arguments.getString("postId")
        binding.progressBar.visibility = View.VISIBLE
        // pageId takes priority over postId, and both take priority over fromPage; the paged list
        // mode runs only when none of them is given.
        if (pageId != null) {
            viewModel.page.observe(viewLifecycleOwner, PostListCallbacks(this))
            viewModel.loadPage(token, pageId)
        } else if (postId != null) {
            viewModel.postDetails.observe(viewLifecycleOwner, PagesObserver(this))
            viewModel.loadPostDetails(token, postId)
        } else if (arguments.getBoolean("fromPage")) {
            // No request is made here. The rows come from SettingsCache.sections, which the
            // parent's onArrowClick set, and a null list shows as empty.
            binding.progressBar.visibility = View.GONE
            binding.listView.setListData(SettingsCache.getInstance()!!.sections.orEmpty().toMutableList())
        } else {
            // The base headers, plus the master token under AmsMasterToken, are set on the view
            // model before paging starts.
            viewModel.headers = SplashRepository.baseHeaders().apply { put("AmsMasterToken", token) }
            viewModel.setListener(this)
            viewModel.pageList.observe(viewLifecycleOwner, StartupCrashChecker(this))
            // After every load, the adapter's whole loaded snapshot, not just the new page, is
            // posted to pageList as a success.
            pagesAdapter.addOnPagesUpdatedListener { viewModel.pageList.value = Result.Success(pagesAdapter.snapshot().items) }
            // collectLatest hands each new PagingData to the adapter and cancels the previous
            // submit. The coroutine ends with the view's lifecycle.
            viewLifecycleOwner.lifecycleScope.launch { viewModel.pages.collectLatest(pagesAdapter::submitData) }
        }
    }

    override fun onLoadFailed(e: Exception) {
        // Uses postValue, so this may be called off the main thread. The failure flags whether e
        // is an IOException and carries the HTTP status only for an HttpException, otherwise null.
        viewModel.pageList.postValue(Result.Failure(e is IOException, (e as? HttpException)?.code(), null))
    }

    /** Shows one page or post: its title in the title bar, its content in the web view. */
    fun showPages(page: GetAllPagesResponseList) {
        // Switches from the list to the page view: the progress bar and list are hidden, and the
        // title bar and web view are shown. A null title or null content shows as empty.
        binding.progressBar.visibility = View.GONE
        binding.listView.visibility = View.GONE
        binding.titleBar.visibility = View.VISIBLE
        binding.titleBar.setTitleBarHeading(page.title.orEmpty())
        binding.webView.visibility = View.VISIBLE
        binding.webView.showContent(page.content.orEmpty())
    }

    fun showError() {
        binding.listView.showError()
    }

    /** Files the page's row under level; buildPageTree then moves it below its parent. */
    fun indexPage(page: GetAllPagesResponseList, level: Int) {
        val item = PageMenuItem()
        item.text = page.title
        item.label = page.id
        // As with categories, iconUrl carries the parent id.
        item.iconUrl = page.parent
        allItems.add(item)
        // getOrPut creates the level's list the first time it is used.
        itemsByLevel.getOrPut(level) { ArrayList() }.add(item)
    }

    /**
     * Pages name only their parent: level by level, a page whose parent is on the same level
     * moves one level down; then each page below level 0 joins its parent's children by title.
     */
    fun buildPageTree() {
        // Example: A (parent 0), B (parent A) and C (parent B) are all filed at level 0. Pass 0
        // sees ids {A,B,C}, so B and C move to level 1. Pass 1 sees {B,C}, so C moves to level 2.
        // Pass 2 moves nothing and stops the loop. B then joins A's children, and C joins B's.
        var level = 0
        // The loop is bounded by allItems.size, so rows whose parents point at each other stop
        // after that many passes. A missing level also ends the walk.
        while (level < allItems.size) {
            val items = itemsByLevel[level] ?: break
            val ids = items.map { it.label }.toSet()
            val deeper = items.filter { it.iconUrl in ids }
            if (deeper.isEmpty()) break
            items.removeAll(deeper)
            itemsByLevel[level + 1] = ArrayList(deeper)
            level++
        }
        val byId = allItems.associateBy { it.label }
        // Levels are visited in HashMap order. Each child list is re-sorted on every insert, so
        // the final order does not depend on the visiting order.
        for ((itemLevel, items) in itemsByLevel) {
            if (itemLevel == 0) continue
            for (item in items) {
                // Every row below level 0 must have its parent in allItems; otherwise the !!
                // throws.
                val parent = byId[item.iconUrl]!!
                parent.children = (parent.children.orEmpty() + item).sortedWith(ItemComparator<PageMenuItem>())
            }
        }
    }

    /**
     * Opens the row as a single page in a new PagesFragment, using label as the page id and text
     * as the heading.
     */
    override fun onItemClick(item: PageMenuItem) {
        val bundle = Bundle()
        bundle.putString("pageId", item.label)
        bundle.putString("postTitle", item.text)
        val fragment = PagesFragment()
        fragment.arguments = bundle
        addFragment(fragment)
    }

    /** As with categories, the children travel through SettingsCache.sections. */
    override fun onArrowClick(item: PageMenuItem) {
        // Must be set before the new fragment's initData reads it. It replaces whatever sections
        // the cache held.
        SettingsCache.getInstance()!!.sections = item.children
        val bundle = Bundle()
        bundle.putBoolean("fromPage", true)
        bundle.putString("postTitle", item.text)
        val fragment = PagesFragment()
        fragment.arguments = bundle
        addFragment(fragment)
    }

    override fun onRetryClick() {
        binding.progressBar.visibility = View.VISIBLE
        // refresh reloads the paged list from its first page. Only the list mode has submitted
        // data to pagesAdapter.
        pagesAdapter.refresh()
    }

    override fun onTitleBarButtonClick(b: AMSTitleBar.LeftButton) = handleTitleBarClick(b, this)

    override fun setLeftAction(button: AMSTitleBar.LeftButton) = handleLeftButton(button, this)

    /**
     * The remaining PageListener and TitleBarCallbacks members are left empty here.
     */
    override fun loadImage(urls: List<String?>?, position: Int, imageView: ImageView?) {}

    override fun onItemSelected(pageData: PageData) {}

    override fun onCategorySelected(categoryId: String, categoryTitle: String, isRoot: Boolean) {}

    override fun onItemPositioned(positionItem: PositionItem) {}

    override fun onTextChanged(text: String) {}

    override fun setRightAction(button: AMSTitleBar.RightButton) {}

    override fun onMenuClick() {}

    override fun onSearch(string: String) {}

    override fun onClose() {}
}
