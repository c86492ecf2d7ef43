/*
 * Checks HomeActivity's content screens against the data ContentServer serves: the category tree
 * with its offline retry, a category's posts and their refresh, sort and filter reloads, the page
 * tree and a single page, saved searches, back on a tab's first screen, and the startup crash
 * marker. Each UI test caches a fresh token and settings so HomeActivity starts without the
 * splash. It then adds a screen to the container, waits with settle and compares the visible texts
 * or the ids the post list has loaded.
 */
package app.galsanex.android

import android.content.Context
import android.net.ConnectivityManager
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.paging.LoadState
import app.api.SettingsCache
import app.fragments.apps.CategoryFragment
import app.fragments.apps.PagesFragment
import app.fragments.apps.PostListCallbacks
import app.fragments.apps.PostListFragment
import app.fragments.apps.PostSearchFragment
import app.fragments.apps.StartupCrashChecker
import app.galsanex.android.AppRunner.prefs
import app.galsanex.android.AppRunner.screen
import app.galsanex.android.AppRunner.settle
import app.galsanex.android.AppRunner.texts
import app.galsanex.android.network.models.FilterModel
import app.galsanex.android.ui.activities.HomeActivity
import com.appmysite.baselibrary.bottombar.AMSBottomBarView
import io.sentry.android.core.SentryAndroidOptions
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.nio.file.Files

@RunWith(RobolectricTestRunner::class)
class ContentScreensTest {
    @Before
    fun setUp() = AppRunner.reset()

    /**
     * setup() runs create through visible; the token and settings are committed first so they
     * exist when the activity starts.
     */
    private fun home(): HomeActivity {
        val (token, settings) = AppRunner.serverSettings()
        prefs.edit().putString("masterToken", token).putString("settingsData", settings.toString()).commit()
        return Robolectric.buildActivity(HomeActivity::class.java).setup().get()
    }

    private fun <T : Fragment> open(activity: HomeActivity, fragment: T): T {
        // The back stack entry lets back leave this screen. commit() is only queued, so the view
        // exists only after the looper runs, which settle waits for.
        activity.supportFragmentManager.beginTransaction().add(R.id.container, fragment).addToBackStack(null).commit()
        settle { fragment.view != null }
        return fragment
    }

    /**
     * Switches the active flag of the default network that Robolectric's connectivity manager
     * reports.
     */
    private fun online(on: Boolean) = shadowOf(AppRunner.app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).setDefaultNetworkActive(on)

    /**
     * Searches depth-first and returns the first exact match, whether visible or not; returns null
     * when no text view matches.
     */
    private fun find(view: View, text: String): TextView? = when (view) {
        is TextView -> view.takeIf { it.text.toString() == text }
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), text) }
        else -> null
    }

    /**
     * Order-free: waits until every item is among the visible texts of the current screen.
     */
    private fun shows(activity: HomeActivity, vararg items: String) = settle { texts(screen(activity)?.view).containsAll(items.toList()) }

    /**
     * The ids of the items the paging adapter has loaded so far, in list order.
     */
    private fun titles(list: PostListFragment) = list.postsAdapter.snapshot().items.map { it.id }

    @Test
    fun categoriesLoadAsASortedTreeArrowsOpenChildrenAndOfflineRetryReloads() {
        // Offline before home starts, so the first load fails and the screen shows the connection
        // error with Retry.
        online(false)
        val activity = home()
        val categories = open(activity, CategoryFragment())
        assertEquals(listOf("\u2190", "Category", "No internet connection", "Retry"), texts(categories.view))
        online(true)
        // After going online, Retry loads the tree. The categories come sorted by name, and the
        // arrow after Guides and News marks the ones that have children.
        find(categories.requireView(), "Retry")!!.performClick()
        assertTrue(shows(activity, "Reviews"))
        assertEquals(listOf("\u2190", "Category", "Guides", "\u203A", "News", "\u203A", "Reviews"), texts(categories.view))
        (find(categories.requireView(), "News")!!.parent as ViewGroup).getChildAt(1).performClick()
        // Tapping the arrow of the News row, the row's second child, opens a new CategoryFragment
        // for its children rather than the posts.
        assertTrue(settle { screen(activity) is CategoryFragment && screen(activity) != categories })
        // Compared as a set: only the names and the presence of an arrow are checked, not their
        // order.
        assertEquals(setOf("\u2190", "News", "Local", "World", "\u203A"), texts(screen(activity)!!.view).toSet())
    }

    @Test
    fun aCategorysPostsShowOnlyItsPostsAndRefreshReloadsThem() {
        val activity = home()
        val categories = open(activity, CategoryFragment())
        assertTrue(shows(activity, "News"))
        // Tapping the name, not the arrow, opens the category's posts.
        find(categories.requireView(), "News")!!.performClick()
        assertTrue(settle { (screen(activity) as? PostListFragment)?.let { titles(it).size == 4 } == true })
        val posts = screen(activity) as PostListFragment
        // Only News's four posts appear, in this fixed order.
        assertEquals(listOf("207", "202", "201", "206"), titles(posts))
        assertTrue(texts(posts.view).containsAll(listOf("News", "Weekly round-up")))
        var loads = 0
        var reloaded = false
        // Added after the first load, so loads counts only the refresh the test starts; reloaded
        // turns true on the first non-loading state after it.
        posts.postsAdapter.addLoadStateListener { if (it.refresh is LoadState.Loading) loads++ else reloaded = loads > 0 }
        PostListCallbacks(posts.postListView!!).onRefresh()
        assertTrue(settle { reloaded })
        // The reload gives the same ids in the same order.
        assertEquals(listOf("207", "202", "201", "206"), titles(posts))
    }

    @Test
    fun aSortChangeAndAFilterChangeReloadTheListOnceEach() {
        val activity = home()
        val posts = open(activity, PostListFragment())
        assertTrue(settle { titles(posts).size == 8 })
        var loads = 0
        var loading = false
        // Counts only the change into Loading: loading holds the last state, so several Loading
        // updates in a row count once.
        posts.postsAdapter.addLoadStateListener {
            if (it.refresh is LoadState.Loading && !loading) loads++
            loading = it.refresh is LoadState.Loading
        }
        // The icons open the sort and filter screens as a user would; the new order and filter are
        // then set on the view model directly.
        posts.postListView!!.sortIcon!!.performClick()
        posts.filterViewModel.setSortOrder(SettingsCache.SortOrder.ASC)
        // With ascending order, post 206 comes first; this is the first reload.
        assertTrue(settle { titles(posts).firstOrNull() == "206" })
        // FEATURE and the tag filter are set in the same main-thread turn with no settle between,
        // and the test requires them to give a single reload together, the second one.
        posts.filterViewModel.setSortOrder(SettingsCache.SortOrder.FEATURE)
        posts.postListView!!.filterIcon!!.performClick()
        posts.filterViewModel.filterLiveData.value = FilterModel().apply { filterTagPostHashList = arrayListOf("11") }
        assertTrue(settle { titles(posts) == listOf("203", "205") })
        // An empty FilterModel set afterwards must start no reload and must leave the filtered
        // list; the 300 ms of settling gives any extra load time to show.
        posts.filterViewModel.filterLiveData.value = FilterModel()
        settle(300) { false }
        assertEquals(2, loads)
        assertEquals(listOf("203", "205"), titles(posts))
    }

    @Test
    fun pagesShowOnlyPublishedOnesAsATreeAndOneById() {
        val activity = home()
        val pages = open(activity, PagesFragment())
        assertTrue(shows(activity, "Privacy policy"))
        // Pages come sorted by title, and only About us has children, shown by its arrow.
        assertEquals(listOf("\u2190", "Pages", "About us", "\u203A", "Contact", "Privacy policy"), texts(pages.view))
        (find(pages.requireView(), "About us")!!.parent as ViewGroup).getChildAt(1).performClick()
        assertTrue(shows(activity, "Team"))
        // Tapping a child's title opens a PagesFragment that loads that one page.
        find(screen(activity)!!.requireView(), "Team")!!.performClick()
        assertTrue(settle { (screen(activity) as PagesFragment).pagesResponse != null })
        val page = screen(activity) as PagesFragment
        assertTrue(texts(page.view).contains("Team"))
        // The page body reaches the web view as data with a base URL, which Robolectric's shadow
        // records.
        assertTrue(shadowOf(page.binding.webView.webView).lastLoadDataWithBaseURL.data.contains("The people behind the site."))
    }

    @Test
    fun aSearchOfThreeCharactersIsSavedOnceAndOpensItsPosts() {
        val activity = home()
        val search = open(activity, PostSearchFragment())
        // Two characters are too few, so nothing is stored under postSearch.
        search.onSearch("eu")
        assertFalse(prefs.contains("postSearch"))
        search.onSearch("eur")
        // Three characters run the search and replace the search screen with the results list.
        assertTrue(settle { (screen(activity) as? PostListFragment)?.let { titles(it) == listOf("206") } == true })
        assertFalse(activity.supportFragmentManager.fragments.contains(search))
        // Searching the same text again keeps a single entry: the stored list is a JSON array
        // holding "eur" once.
        open(activity, PostSearchFragment()).onSearch("eur")
        assertEquals("[\"eur\"]", prefs.getString("postSearch", ""))
    }

    @Test
    fun backOnATabsFirstScreenLeavesHomeAsTheSystemBackDoes() {
        val activity = home()
        // Tab 3 of the bottom bar opens the search screen as that tab's first screen.
        activity.findViewById<AMSBottomBarView>(R.id.bottom_bar).tabs[3].performClick()
        assertTrue(settle { screen(activity) is PostSearchFragment })
        // The back arrow there finishes the activity, as the system back does, rather than popping
        // the screen, which stays in the container.
        find(screen(activity)!!.requireView(), "\u2190")!!.performClick()
        assertTrue(settle { activity.isFinishing })
        assertTrue(screen(activity) is PostSearchFragment)
    }

    @Test
    fun theStartupCrashMarkerIsReportedOnceAndDeleted() {
        val options = SentryAndroidOptions()
        // A new temporary cache dir for each run, so outboxPath, which lies under it, holds
        // nothing but the marker made here.
        options.cacheDirPath = Files.createTempDirectory("sentry").toString()
        val marker = File(options.outboxPath, "startup_crash")
        marker.parentFile!!.mkdirs()
        marker.createNewFile()
        // The first check finds the marker, reports true and deletes the file; the second finds
        // none and reports false.
        assertTrue(StartupCrashChecker(options).evaluate())
        assertFalse(marker.exists())
        assertFalse(StartupCrashChecker(options).evaluate())
    }
}
