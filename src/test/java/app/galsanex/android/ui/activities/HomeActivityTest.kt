/*
 * Drives HomeActivity under Robolectric against a local content server, after applying that
 * server's settings JSON to AppThemeManager before each test. Tests build the activity, click
 * views or invoke Compose semantics actions, then advance the main looper with idle or idleFor so
 * posted work runs before they assert on what R.id.container holds. The bottom bar's click, for
 * example, is delayed by its debouncer. Compose content in the More sheet is read through its
 * semantics tree: nodes maps each text to its node, click climbs to the nearest clickable
 * ancestor, and color reads the style a text was laid out with.
 */
package app.galsanex.android.ui.activities

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.net.ConnectivityManager
import android.os.Looper.getMainLooper
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.LinearLayout
import android.widget.TextView
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.TextLayoutResult
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.api.SettingsCache
import app.bottombar.BottomBarListener
import app.bottombar.ClickDebouncer
import app.bottombar.MoreSheetContent
import app.bottombar.MoreSheetFragment
import app.fragments.apps.LanguageSelectionFragment
import app.fragments.apps.MultiSiteFragment
import app.galsanex.android.AppRunner
import app.galsanex.android.R
import app.galsanex.android.network.response.settingsResponse.SettingsResponse
import app.state.AppThemeManager
import app.titlebar.TitleBarCallbacks
import com.appmysite.baselibrary.bottombar.AMSBottomBarView
import com.appmysite.baselibrary.sidemenu.AMSSideMenuView
import com.appmysite.baselibrary.titlebar.AMSTitleBar
import com.appmysite.baselibrary.webview.AMSWebView
import com.google.gson.Gson
import com.google.gson.JsonParser
import contentserver.ContentServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class HomeActivityTest {
    /**
     * Output of the listener tests, in arrival order. JUnit makes a new test object for each
     * method, so the list starts empty in every test.
     */
    private val reported = mutableListOf<String>()

    /**
     * The settings text with the server base already filled in; the first test parses it again to
     * store an edited copy.
     */
    private lateinit var json: String

    @Before
    fun settings() {
        val base = ContentServer.start()
        // The resource holds a {{base}} placeholder, and replacing it points the URLs in the
        // settings at the server just started. The !! makes setup fail at once if the resource is
        // absent.
        json = javaClass.getResource("/contentserver/settings.json")!!.readText().replace("{{base}}", base)
        // This has to happen before any activity is built, since the bar and the sheet take their
        // colours and tabs from the applied settings.
        AppThemeManager.applySettings(Gson().fromJson(json, SettingsResponse::class.java))
    }

    @Test
    fun barFromSettingsMoreTabOpensSheetAsGridAndList() {
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        val bar = home.findViewById<AMSBottomBarView>(R.id.bottom_bar)
        assertEquals(0xFFE8F0FE.toInt(), (bar.background as ColorDrawable).color)
        assertEquals(listOf("Home", "Posts", "Pages", "Search", "More"), bar.tabs.map { title(it).text.toString() })
        assertEquals(0, bar.selectedTab)
        assertEquals(0xFF1A73E8.toInt(), title(bar.tabs[0]).currentTextColor)
        assertEquals(0xFF5F6368.toInt(), title(bar.tabs[1]).currentTextColor)
        assertTrue(home.isMenuEnabled)
        home.openSideMenu()
        assertEquals(View.VISIBLE, home.findViewById<View>(R.id.side_menu).visibility)
        home.findViewById<AMSSideMenuView>(R.id.side_menu).closeView.performClick()
        assertEquals(View.GONE, home.findViewById<View>(R.id.side_menu).visibility)

        // the More tab, through its ClickDebouncer: nothing before the delay, the sheet after it
        bar.tabs[4].performClick()
        // idle() runs only tasks that are due now. The debounced tab click is still pending, so
        // the container must not hold the sheet yet.
        shadowOf(getMainLooper()).idle()
        assertFalse(home.supportFragmentManager.findFragmentById(R.id.container) is MoreSheetFragment)
        // Moving the clock 200 ms lets the delayed click run, and that click puts the More sheet
        // into the container.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(200))
        val sheet = home.supportFragmentManager.findFragmentById(R.id.container) as MoreSheetFragment
        assertEquals(4, bar.selectedTab)

        // 3 columns: Stores, Language, Categories in the first row, Latest below Stores
        val grid = nodes(sheet.composeView!!)
        assertEquals(listOf("Stores", "Language", "Categories", "Latest", "Pages", "About"), grid.keys.toList())
        // Destructuring takes the first three values in the order nodes inserted them (its map is
        // linked), so they are Stores, Language and Categories.
        val (stores, language, categories) = grid.values.map { it.boundsInRoot }
        assertTrue(stores.left < language.left && language.left < categories.left && stores.top == categories.top)
        assertTrue(grid["Latest"]!!.boundsInRoot.left == stores.left && grid["Latest"]!!.boundsInRoot.top > stores.top)

        // as a list: one column, the default item (Language) highlighted
        sheet.moreBottomBar!!.isGridLayout = false
        sheet.composeView!!.setContent { MoreSheetContent(sheet) }
        shadowOf(getMainLooper()).idle()
        val list = nodes(sheet.composeView!!)
        // Every item shares one left edge, which means the items sit in a single column.
        assertEquals(1, list.values.map { it.boundsInRoot.left }.distinct().size)
        assertEquals(1, sheet.selectedIndex)
        // The selected item's text is drawn in the same colour as the selected bar tab, and the
        // others in the unselected tab colour.
        assertEquals(0xFF1A73E8.toInt(), color(list["Language"]!!))
        assertEquals(0xFF5F6368.toInt(), color(list["Stores"]!!))

        // a tap selects the item and reports it: home opens the screen it names, as from the bar;
        // the stores show with the multisite add-on turned on
        val paid = JsonParser.parseString(json).asJsonObject.also { AppRunner.paid(it, "multisite_support_feature") }
        // commit() writes synchronously, so the edited settings are stored before the tap.
        // Clearing SettingsCache.instance keeps a settings object cached earlier from being reused
        // in place of this stored copy.
        AppRunner.prefs.edit().putString("settingsData", paid.toString()).commit()
        SettingsCache.instance = null
        click(list["Stores"]!!)
        shadowOf(getMainLooper()).idle()
        // Index 0 is Stores, the first item, so the tap moved the selection away from the default.
        assertEquals(0, sheet.selectedIndex)
        val site = home.supportFragmentManager.findFragmentById(R.id.container) as MultiSiteFragment
        // The fragment is given the fromBottom argument, as it is when the screen is opened from
        // the bar.
        assertTrue(site.requireArguments().getBoolean("fromBottom"))
        assertTrue(AppRunner.texts(site.view).containsAll(listOf("Galsanex Demo", "Galsanex DE")))
        // The key "language" resolves to a LanguageSelectionFragment.
        assertTrue(home.screenFor("language") is LanguageSelectionFragment)
    }

    @Test
    fun aWebItemOpensItsPageWhichPullingDownReloadsOrShowsOffline() {
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        // This is the same debounced More tap as in the first test, and it needs the same 200 ms
        // before the sheet exists.
        home.findViewById<AMSBottomBarView>(R.id.bottom_bar).tabs[4].performClick()
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(200))
        val sheet = home.supportFragmentManager.findFragmentById(R.id.container) as MoreSheetFragment
        click(nodes(sheet.composeView!!)["About"]!!)
        shadowOf(getMainLooper()).idle()
        val container = home.findViewById<ViewGroup>(R.id.container)
        // The web page is added as the container's last child, not as a fragment, so it is found
        // by position.
        val web = container.getChildAt(container.childCount - 1) as AMSWebView
        assertEquals("https://www.example.com/about", shadowOf(web.webView).lastLoadedUrl)
        pullDown(web)
        // When a network is available, a pull reloads the page exactly once.
        assertEquals(1, shadowOf(web.webView).reloadInvocations)
        val connectivity = home.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // Once the default network reports inactive, the next pull leaves the reload count at 1.
        // Instead, the view's only text becomes the offline message.
        shadowOf(connectivity).setDefaultNetworkActive(false)
        pullDown(web)
        assertEquals(1, shadowOf(web.webView).reloadInvocations)
        assertEquals(listOf("No internet connection"), AppRunner.texts(web))
    }

    /** A pull-down: the refresh layout's own listener, which its spinner calls when a pull ends. */
    private fun pullDown(web: AMSWebView) {
        // Reading the private mListener by reflection reaches whatever listener AMSWebView
        // installed, without simulating a touch drag. If the library renames the field,
        // getDeclaredField throws NoSuchFieldException.
        val listener = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
        (listener.get(web.refreshLayout) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
    }

    @Test
    fun debouncerTellsOneTapFromRepeatedTaps() {
        val listener = object : BottomBarListener {
            override fun onBottomBarClick(view: View) { reported += "click" }
            override fun onDismissClick(view: View) { reported += "dismiss" }
        }
        val view = View(RuntimeEnvironment.getApplication())
        // Two quick taps produce "dismiss" and never "click". A single tap produces "click" only
        // after 200 ms have passed: at 199 ms nothing new has been reported, and at 200 ms it has.
        view.setOnClickListener(ClickDebouncer(listener))
        view.performClick()
        view.performClick()
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(200))
        view.performClick()
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(199))
        assertEquals(listOf("dismiss"), reported)
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(1))
        assertEquals(listOf("dismiss", "click"), reported)
    }

    @Test
    fun enterInTitleBarSearchReportsTextAndHidesKeyboard() {
        val context = RuntimeEnvironment.getApplication()
        val titleBar = AMSTitleBar(context)
        titleBar.setCenterType(AMSTitleBar.CenterType.SEARCH)
        titleBar.setTitleBarListener(object : TitleBarCallbacks {
            override fun onMenuClick() {}
            override fun onSearch(string: String) { reported += string }
            override fun onClose() {}
            override fun setLeftAction(button: AMSTitleBar.LeftButton) {}
            override fun setRightAction(button: AMSTitleBar.RightButton) {}
        })
        val inputMethod = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Each pass shows the keyboard and then sends Enter. The keyboard is hidden after both
        // texts, but only the non-empty text is passed to onSearch.
        for (text in listOf("shoes", "")) {
            titleBar.searchEditText!!.setText(text)
            inputMethod.showSoftInput(titleBar.searchEditText, 0)
            titleBar.searchEditText!!.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER))
            assertFalse(shadowOf(inputMethod).isSoftInputVisible)
        }
        assertEquals(listOf("shoes"), reported)
    }

    /**
     * single() throws unless the tab's LinearLayout has exactly one TextView child.
     */
    private fun title(tab: View) = (0 until (tab as LinearLayout).childCount).map { tab.getChildAt(it) }.filterIsInstance<TextView>().single()

    /** The compose nodes that show a text, by their text. */
    private fun nodes(view: ComposeView): Map<String, SemanticsNode> {
        // A linked map keeps the pre-order walk order, which the key-list assertions and
        // destructuring rely on. If a text is seen twice, it keeps its first position but maps to
        // the later node.
        val out = linkedMapOf<String, SemanticsNode>()
        fun walk(n: SemanticsNode) {
            n.config.getOrNull(SemanticsProperties.Text)?.forEach { out[it.text] = n }
            n.children.forEach(::walk)
        }
        // The ComposeView's first child is the compose root. Walking the unmerged tree finds each
        // text node separately instead of having it merged into its clickable parent.
        walk((view.getChildAt(0) as ViewRootForTest).semanticsOwner.unmergedRootSemanticsNode)
        return out - "Sample" // the text clipped inside the drag handle
    }

    private fun click(node: SemanticsNode) {
        var n = node
        // Text nodes usually carry no click action, so the loop climbs to the first ancestor that
        // does. parent!! throws if no ancestor is clickable.
        while (n.config.getOrNull(SemanticsActions.OnClick) == null) n = n.parent!!
        n.config[SemanticsActions.OnClick].action!!.invoke()
    }

    private fun color(node: SemanticsNode): Int {
        val layouts = mutableListOf<TextLayoutResult>()
        // The action fills the list it is given, and the style in the first result's input is the
        // colour the text was drawn with.
        node.config[SemanticsActions.GetTextLayoutResult].action!!.invoke(layouts)
        return layouts[0].layoutInput.style.color.toArgb()
    }
}
