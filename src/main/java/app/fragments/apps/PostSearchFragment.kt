/*
 * Shows the user's past post searches and opens PostListFragment for a chosen or newly typed
 * query. The history is a JSON string array stored under "postSearch" in CMS_SHARED_PREFERENCES
 * and kept on the SettingsCache singleton. Tapping a history row or submitting a query of at least
 * three characters sets searchQuery and calls openSearchResults. New queries are appended to the
 * list and persisted through saveSearchHistory. When the "fromSearch" argument is true, the title
 * bar opens in search mode with no right button.
 */
package app.fragments.apps

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import adapters.SearchHistoryAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import app.api.ApiClient
import app.api.SettingsCache
import app.galsanex.android.R
import app.galsanex.android.ui.activities.HomeActivity
import base.BaseFragment
import com.appmysite.baselibrary.titlebar.AMSTitleBar
import com.google.gson.Gson
import databinding.FragmentPostSearchBinding
import app.repository.AppRepository
import app.titlebar.TitleBarCallbacks
import splash.SplashViewModel

class PostSearchFragment : BaseFragment<SplashViewModel, FragmentPostSearchBinding, AppRepository>(), TitleBarCallbacks {
    private var recentSearches: ArrayList<String>? = null

    /**
     * Holds the query last chosen from history or typed; openSearchResults passes it on as both
     * the search value and the title.
     */
    private var searchQuery: String? = ""
    private var fromSearch = false

    override fun onViewCreated(view: View) {
        try {
            if (arguments != null && arguments!!.containsKey("fromSearch")) {
                fromSearch = arguments!!.getBoolean("fromSearch")
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        if (fromSearch) {
            binding.titleBarPosts.setRightButton(AMSTitleBar.RightButton.NONE)
            binding.titleBarPosts.setCenterType(AMSTitleBar.CenterType.SEARCH)

        }
        binding.titleBarPosts.setTitleBarListener(this)
        loadRecentSearches()
    }

    /**
     * Rebuilds the history list and adapter from storage on every call; the menu and close
     * callbacks also trigger it.
     */
    private fun loadRecentSearches() {
        binding.searchListRecycler.visibility = View.VISIBLE
        // SettingsCache is created lazily here, and again in onSearch, so the singleton exists
        // before it is used.
        if (SettingsCache.getInstance() == null) {
            SettingsCache.setInstance(SettingsCache())
        }
        val settingsCache = SettingsCache.getInstance()!!

        val userPostSearchData =
            requireContext().getSharedPreferences("CMS_SHARED_PREFERENCES", Context.MODE_PRIVATE)
                .getString("postSearch", "0")
                .toString()

        val gson = Gson()
        // "0" is the default returned when nothing is stored; otherwise the stored JSON replaces
        // the cached history.
        if (userPostSearchData != "0") {
            settingsCache.searchHistory =
                gson.fromJson(userPostSearchData, ArrayList::class.java) as ArrayList<String>?
        }


        // recentSearches refers to the same list object as the cache, so additions in onSearch
        // also show up in settingsCache.searchHistory.
        recentSearches = settingsCache.searchHistory
        if (recentSearches == null) {
            recentSearches = ArrayList()
        }
        val adapter = SearchHistoryAdapter(
            recentSearches!!, requireContext()
        ) {
            Log.i("Base Library", "Inside on search click")
            searchQuery = it
            openSearchResults()
        }

        binding.searchListRecycler.layoutManager = LinearLayoutManager(requireContext())
        binding.searchListRecycler.adapter = adapter

    }

    override fun setLeftAction(action: AMSTitleBar.LeftButton) {
        handleTitleBarLeftButton(action, this)
    }

    override fun setRightAction(action: AMSTitleBar.RightButton) {}
    override fun onMenuClick() {
        loadRecentSearches()
    }

    override fun onSearch(filterText: String) {
        // Only queries of three or more characters are accepted: "ab" is ignored and "abc" goes
        // through. The isNotEmpty check is implied by the length check.
        if (filterText.isNotEmpty() && filterText.length > 2) {
            searchQuery = filterText
            if (recentSearches != null) {
                // An exact, case-sensitive duplicate is not stored again, but the results still
                // open.
                if (!recentSearches!!.contains(filterText)) {
                    recentSearches!!.add(searchQuery!!)
                    if (SettingsCache.getInstance() == null) {
                        SettingsCache.setInstance(SettingsCache())
                    }
                    SettingsCache.getInstance()!!.saveSearchHistory(requireContext(), recentSearches!!)
                }
            } else {
                recentSearches = ArrayList()
                recentSearches!!.add(searchQuery!!)
                if (SettingsCache.getInstance() == null) {
                    SettingsCache.setInstance(SettingsCache())
                }
                SettingsCache.getInstance()!!.saveSearchHistory(requireContext(), recentSearches!!)
            }
            openSearchResults()
        }
    }

    override fun onClose() {
        loadRecentSearches()
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentPostSearchBinding {
        return FragmentPostSearchBinding.bind(
            inflater.inflate(
                R.layout.fragment_post_search,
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


    /**
     * The host activity must be HomeActivity; the cast throws otherwise. This fragment is
     * dismissed before PostListFragment is shown.
     */
    fun openSearchResults() {
        if (searchQuery != null) {
            (requireActivity() as HomeActivity).dismissFragment(this)
            val fragment = PostListFragment()
            val bundle = Bundle()
            bundle.putString("searchValue", searchQuery)
            bundle.putBoolean("fromSearch", true)
            bundle.putString("postTitle", searchQuery)
            fragment.arguments = bundle
            navigateTo(fragment)
        }

    }

}
