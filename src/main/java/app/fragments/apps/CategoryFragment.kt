/*
 * Shows a category list in a custom category list view and lets the user drill into subcategories
 * or open a category's posts. A top-level instance reads the master token from shared preferences,
 * checks connectivity and asks the view model for categories, observing the response with
 * CategoriesObserver. A nested instance, opened by onArrowClick, instead takes its items from
 * SettingsCache.sections, which the parent fills just before adding it. Tapping an item passes its
 * label to PostListFragment as the category id. indexCategory and buildCategoryTree share allItems
 * and itemsByLevel: each category is first indexed under its level, then each level's items are
 * attached to parents one level up, so indexing must finish before building.
 */
package app.fragments.apps

import android.content.Context
import android.content.SharedPreferences
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import androidx.viewbinding.ViewBindings
import app.api.ContentApi
import app.api.SettingsCache
import app.custompage.PageData
import app.custompage.PageListener
import app.custompage.PageMenuItem
import app.position.PositionItem
import app.repository.AppRepository
import app.galsanex.android.R
import app.galsanex.android.network.response.Categories
import app.galsanex.android.ui.activities.HomeActivity
import base.BaseFragment
import com.appmysite.baselibrary.custompages.AMSCustomCategoryListView
import com.appmysite.baselibrary.titlebar.AMSTitleBar
import databinding.CategoryFragmentBinding
import splash.SplashViewModel

class CategoryFragment : BaseFragment<SplashViewModel, CategoryFragmentBinding, AppRepository>() ,
    PageListener {
    /**
     * Items shown when this page is a nested level; taken from SettingsCache.sections and handed
     * to the list view as a MutableList.
     */
    var pages: List<PageMenuItem>? = null
    /**
     * Set only on the top-level path of onViewCreated; onRetryClick reuses it, so on nested pages
     * it stays null.
     */
    var masterToken: String? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val arguments = this.arguments

        binding.custAllPagesView.setPageListener(this)
        var fromCategory = false

        try {
            try {
                // Default heading, replaced by the postTitle argument when one is passed, and on
                // nested pages by categoryTitle.
                binding.custAllPagesView.setTitleHeading("Category")

                if (arguments != null) { if (arguments.containsKey("postTitle")) {  arguments.getString("postTitle")?.let { binding.custAllPagesView.setTitleHeading(it) } } }
            } catch (e: Exception) {
                e.printStackTrace()
            }

            if (arguments != null) {
                if (arguments.containsKey("fromCategory")) {
                    fromCategory = arguments.getBoolean("fromCategory")
                    val categoryTitle = arguments.getString("categoryTitle")

                    // Nested page: the parent's onArrowClick put the items in
                    // SettingsCache.sections before adding this fragment, so no network load or
                    // observer is set up here; a missing sections list or categoryTitle throws, is
                    // printed by the outer catch, and the list is not filled.
                    if (fromCategory) {
                        if (SettingsCache.instance == null) {
                            SettingsCache.instance = SettingsCache()
                        }
                        val settingsCache = SettingsCache.instance!!
                        pages = settingsCache.sections!!

                        binding.custAllPagesView.setListData(pages as MutableList<PageMenuItem>)
                        binding.custAllPagesView.setPageListener(this)
                        binding.custAllPagesView.setTitleHeading(categoryTitle!!)
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // Top-level page: there is no fromCategory argument, or it is false.
        if (!fromCategory) {
            val sharedpreferences: SharedPreferences =
                requireContext().getSharedPreferences("CMS_SHARED_PREFERENCES", Context.MODE_PRIVATE)
            // A stored "0" and an absent key both mean no token; with no token, no load is started
            // here.
            masterToken = sharedpreferences.getString("masterToken", "0").toString()

            if ((masterToken?.length ?: 0) > 0 && (masterToken != "0")) {
                binding.progressBar.visibility = View.VISIBLE
                loadCategories(masterToken!!)
            }

            try {
                // Opened from the bottom bar: the left title-bar button becomes the menu button
                // only if HomeActivity reports the menu as enabled. Null arguments or a host that
                // is not HomeActivity throw and are printed, and the button is left unchanged.
                val fromBottom = arguments!!.getBoolean("fromBottom")
                if (fromBottom) {
                    if ((requireActivity() as HomeActivity).isMenuEnabled()) {
                        binding.custAllPagesView.setLeftButton(
                            AMSTitleBar.LeftButton.MENU
                        )
                    } else {
                        binding.custAllPagesView.setLeftButton(
                            AMSTitleBar.LeftButton.NONE
                        )
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

            // Tied to the view's lifecycle, so responses stop arriving once the view is destroyed.
            viewModel.categoriesResponse.observe(viewLifecycleOwner, CategoriesObserver(this))
        }
    }

    override fun onTitleBarButtonClick(b: AMSTitleBar.LeftButton) {
        handleTitleBarClick(b,  this)
    }

    override fun loadImage(
        urls: List<String?>?,
        position: Int,
        imageView: ImageView?
    ) {

    }

    override fun onItemSelected(pageData: PageData) {

    }

    override fun onItemClick(item: PageMenuItem) {
        // Open corresponding category posts on the click of category
        val categoryId = item.label
        // The category id travels as a one-element list under "categoryId", with item.text as the
        // posts page title; label holds the category id that indexCategory stored.
        val list = ArrayList<String>()
        list.add(categoryId!!)
        val postsFragment = PostListFragment()
        val bundle = Bundle()
        bundle.putStringArrayList("categoryId", list)
        bundle.putString("postTitle", item.text)
        postsFragment.arguments = bundle
        addFragment(postsFragment)
    }

    override fun onCategorySelected(
        categoryId: String,
        categoryTitle: String,
        isRoot: Boolean
    ) {

    }

    override fun onArrowClick(item: PageMenuItem) {
        Log.d("CustomApp", "Arrow click")
        // Open the next page with the child elements of the category
        val categoryChildren = item.children

        // Items without children do nothing. Otherwise the children replace
        // SettingsCache.sections, which the new page reads in onViewCreated, so they must be
        // stored before addFragment; each deeper page overwrites the same shared list.
        if (categoryChildren != null && !categoryChildren.isEmpty()) {
            // Prepare for the next page
            if (SettingsCache.instance == null) {
                SettingsCache.instance = SettingsCache()
            }
            val settingsCache = SettingsCache.instance!!
            settingsCache.sections = (categoryChildren)

            // Launch the next page with updated items
            val categoryFragment = CategoryFragment()
            val bundle = Bundle()
            bundle.putBoolean("fromCategory", true)
            bundle.putString("categoryTitle", item.text)
            categoryFragment.arguments = bundle
            addFragment(categoryFragment)
        }
    }

    override fun onItemPositioned(positionItem: PositionItem) {
    }

    override fun onTextChanged(text: String) {
    }

    /**
     * Shows the progress bar again and repeats the load with the token read in onViewCreated.
     */
    override fun onRetryClick() {
        binding.progressBar.visibility = View.VISIBLE
        loadCategories(masterToken!!)
    }

    override fun getFragmentBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): CategoryFragmentBinding {
        // Builds the binding by hand: missingId always names the view being looked up, so a failed
        // lookup throws with that view's resource name, for example a layout without progressBar
        // names progressBar.
        val view = inflater.inflate(R.layout.fragment_post_category, container, false)
        var missingId = R.id.custAllPagesView
        val categoryListView =
            ViewBindings.findChildViewById<AMSCustomCategoryListView>(view, R.id.custAllPagesView)
        if (categoryListView != null) {
            missingId = R.id.progressBar
            val progressBar = ViewBindings.findChildViewById<ProgressBar>(view, R.id.progressBar)
            if (progressBar != null) {
                return CategoryFragmentBinding(view as FrameLayout, categoryListView, progressBar)
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    /**
     * Returns a repository over a ContentApi made by the shared apiClient.
     */
    override fun createViewModel(): AppRepository {
        val api = apiClient.createApi(ContentApi::class.java)
        val repository = AppRepository(api)
        return repository
    }

    override fun cancelRequests() {
    }

    @JvmField var categoriesById: HashMap<String, Categories> = HashMap<String, Categories>()
    /**
     * Every item that indexCategory created, across all levels, in creation order.
     */
    @JvmField var allItems =  ArrayList<PageMenuItem>()
    @JvmField var childItems = ArrayList<Any?>()
    /**
     * Maps a level number to a map from category id to item; indexCategory fills it and
     * buildCategoryTree walks it, expecting the levels to run from 0 to size - 1.
     */
    @JvmField var itemsByLevel = HashMap<Int, HashMap<String, PageMenuItem>>()

    fun loadCategories(token: String) {
        val connectivityManager =
            requireContext().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // Only a network with a Wi-Fi or cellular transport counts as connected; any other
        // transport, or no active network, takes the offline path.
        var isInternetConnected = false
        val activeNetwork = connectivityManager.activeNetwork
        if (activeNetwork != null) {
            val networkCapabilities =
                connectivityManager.getNetworkCapabilities(activeNetwork)
            if (networkCapabilities != null) {
                isInternetConnected =
                    networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                            networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
            }
        }
        if (isInternetConnected) {
            viewModel.getCategories(token)
        } else {
            // Offline: shows the list view's no-internet state and hides the progress bar that the
            // caller made visible; onRetryClick starts again from here.
            binding.custAllPagesView.showNoInternet()
            binding.progressBar.visibility = View.GONE
        }
    }

    /**
     * Starts at level and goes one level deeper per recursive call until it reaches cat.level; for
     * example, indexCategory(cat, 0) with cat.level 2 recurses twice. The item keeps the name as
     * text, the id as label and the parent id in iconUrl. It is appended to allItems and stored in
     * itemsByLevel under its level and id, so a repeated id replaces the earlier item in the level
     * map but not in allItems.
     */
    fun indexCategory(cat: Categories, level: Int) {
        try {
            val item = PageMenuItem()
            if (cat.level == level) {
                item.text = cat.name
                item.label = cat.id
                item.iconUrl = cat.parent // Setting parent as iconUrl

                allItems.add(item)
                // Reuses the level's existing map when there is one, so categories of the same
                // level accumulate.
                var levelMap = HashMap<String, PageMenuItem>()
                try {
                    if (itemsByLevel.containsKey(level)) {
                        levelMap = itemsByLevel[level]!!
                    }
                    // A null id throws here and is printed; the level map is still stored below.
                    levelMap[cat.id!!] = item
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                }
                itemsByLevel[level] = levelMap

                return
            } else {
                // Not on this level, try the next one
                indexCategory(cat, level + 1)
            }
        } catch (ex: java.lang.Exception) {
            ex.printStackTrace()
        }
    }

    // Attaches the items of each level to their parents one level up, deepest level first
    fun  buildCategoryTree() {
        try {
            // Walks from the deepest level down to 1, because level 0 items only ever act as
            // parents. Example: with levels 0, 1 and 2, level 2 items are attached to level 1
            // parents first, then level 1 items to level 0. A level number missing from
            // itemsByLevel throws at the !! lookups, and the catch ends the build there.
            var currIndex = itemsByLevel.size - 1
            while (currIndex > 0) {
                val levelMap = itemsByLevel[currIndex]
                val parentLevelMap = itemsByLevel[currIndex - 1]!!
                for (entry in levelMap!!.entries) {
                    val item = entry.value
                    val parentId = item.iconUrl // Assuming iconUrl has the parent ID
                    // Items whose parent id is null or absent from the level above stay
                    // unattached.
                    if (parentId != null && parentLevelMap.containsKey(parentId)) {
                        val parent = parentLevelMap[parentId]
                        if (parent?.children != null) {
                            if (!parent.children!!.isEmpty()) {
                                // A new list holding the old children plus this item replaces the
                                // parent's list rather than changing it in place.
                                val data = ArrayList<PageMenuItem>()
                                data.addAll(parent.children!!)
                                data.add(item)
                                parent.children = data
                                parentLevelMap[parentId] = parent
                            }
                        } else {
                            // First child: the parent gets a one-item list.
                            parent!!.children = listOf(item)

                            parentLevelMap[parentId] = parent
                        }
                    }
                }
                currIndex--
            }
        } catch (ex: java.lang.Exception) {
            ex.printStackTrace()
        }
    }
}
