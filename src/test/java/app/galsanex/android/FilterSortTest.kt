/*
 * Drives the filter and sort screens of the post list by tapping the texts a user sees. setUp
 * caches a fresh token and settings, starts HomeActivity, adds a PostListFragment on the back
 * stack and waits until its eight posts are loaded. Each test then opens a screen from the list's
 * icons and taps through it. It checks the row labels, the checked boxes, the fonts or the
 * reloaded post ids.
 */
package app.galsanex.android

import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import androidx.core.os.bundleOf
import app.fragments.apps.CategoryFilterFragment
import app.fragments.apps.FilterFragment
import app.fragments.apps.PostListFragment
import app.fragments.apps.SortByFragment
import app.fragments.apps.TagFilterFragment
import app.galsanex.android.AppRunner.settle
import app.galsanex.android.network.models.ValueListFilter
import app.galsanex.android.network.response.Values
import app.galsanex.android.ui.activities.HomeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FilterSortTest {
    private lateinit var home: HomeActivity
    private lateinit var posts: PostListFragment

    @Before
    fun setUp() {
        AppRunner.reset()
        val (token, settings) = AppRunner.serverSettings()
        AppRunner.prefs.edit().putString("masterToken", token).putString("settingsData", settings.toString()).commit()
        home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        posts = PostListFragment()
        home.supportFragmentManager.beginTransaction().add(R.id.container, posts).addToBackStack(null).commit()
        assertTrue(settle { ids().size == 8 })
    }

    private fun ids() = posts.postsAdapter.snapshot().items.map { it.id }

    private fun top() = AppRunner.screen(home)!!

    /**
     * Every view under the given one, itself first, in depth-first order.
     */
    private fun views(view: View): List<View> = listOf(view) + ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    /** Taps the shown text as a finger would: the nearest clickable view takes it. */
    private fun tap(text: String) {
        // Waits until the text is shown, so a tap right after a screen change still finds it; only
        // views whose isShown is true, meaning every ancestor is visible, count.
        settle { views(top().requireView()).any { it is TextView && it.text.toString() == text && it.isShown } }
        var view: View = views(top().requireView()).first { it is TextView && it.text.toString() == text && it.isShown }
        // Climbs from the label to the nearest clickable ancestor, such as the row that holds it;
        // a label with no clickable ancestor ends the test with an exception.
        while (!view.isClickable) view = view.parent as View
        press(view)
    }

    private fun press(view: View) {
        view.performClick()
        // One settle round: the main looper advances 50 ms, so the work the click posted, such as
        // a screen change, runs before the next check.
        settle { true }
    }

    /**
     * Texts of the checked boxes on the top screen, in layout order.
     */
    private fun checked() = views(top().requireView()).filterIsInstance<CheckBox>().filter { it.isChecked }.map { it.text.toString() }

    /**
     * Works only while the filter screen is on top; otherwise the cast fails.
     */
    private fun labels() = (top() as FilterFragment).binding.let { AppRunner.texts(it.layoutCategories) + AppRunner.texts(it.layoutTags) }

    @Test
    fun theFilterCountsTheChosenCategoriesAndTagsAndApplyFiltersThePosts() {
        press(posts.postListView!!.filterIcon!!)
        // With nothing chosen, the rows carry no count.
        assertEquals(listOf("Category", "Tags"), labels())
        tap("Category")
        tap("Guides")
        tap("Reviews")
        tap("\u2190")
        tap("Tags")
        tap("android")
        tap("\u2190")
        // Counts after choosing two categories and one tag; note that the two labels differ in the
        // space before the bracket.
        assertEquals(listOf("Category (2)", "Tags(1)"), labels())
        tap("APPLY")
        assertTrue(top() is PostListFragment)
        // Applying closes the filter and reloads the list with only the matching posts.
        assertTrue(settle { ids() == listOf("205", "203") })

        press(posts.postListView!!.filterIcon!!)
        assertEquals(listOf("Category (2)", "Tags(1)"), labels())
        tap("Category (2)")
        // The category screen receives the ids chosen before and shows their boxes checked.
        assertEquals(arrayListOf("2", "3"), top().requireArguments().getStringArrayList("categoryId"))
        assertTrue(settle { checked() == listOf("Guides", "Reviews") })
        tap("\u2190")
        // Clear removes both choices; applying then reloads all eight posts.
        tap("Clear")
        assertEquals(listOf("Category", "Tags"), labels())
        tap("APPLY")
        assertTrue(settle { ids().size == 8 })
    }

    @Test
    fun theTagFilterTakesItsTagsFromTheFilterDetailsWhenTheyHaveSome() {
        val details = ValueListFilter().apply { tagList = arrayListOf(Values("13", "travel")) }
        // No settle is needed here, because tap waits until the Tags row is shown.
        home.supportFragmentManager.beginTransaction().add(R.id.container, FilterFragment().apply { arguments = bundleOf("filterDetails" to details) })
            .addToBackStack(null).commit()
        tap("Tags")
        assertTrue(top() is TagFilterFragment)
        // Only the tag from the given details is offered, not the ones the server lists.
        assertEquals(listOf("travel"), views(top().requireView()).filterIsInstance<CheckBox>().map { it.text.toString() })
    }

    @Test
    fun sortMarksTheCurrentOrderAndTheChosenOneReSortsThePosts() {
        // The current order is marked with the semibold font, so the label whose typeface is this
        // font is the current one.
        val semibold = home.resources.getFont(R.font.poppinssemibold)
        var current = "Latest"
        // Each pair is the order to pick and the post id that must come first after the reload;
        // each pass also checks that the order picked before is the marked one.
        for ((label, first) in listOf("Oldest" to "206", "Featured" to "202", "Latest" to "207")) {
            press(posts.postListView!!.sortIcon!!)
            val b = (top() as SortByFragment).binding
            assertEquals(current, listOf(b.txtLatest, b.txtOldest, b.txtFeat).single { it.typeface == semibold }.text)
            tap(label)
            assertTrue(top() is PostListFragment)
            assertTrue(settle { ids().firstOrNull() == first })
            current = label
        }
    }
}
