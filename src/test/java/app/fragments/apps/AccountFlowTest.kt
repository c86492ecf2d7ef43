/*
 * Robolectric tests of the admin account flow: signing a device in through the web form and
 * LoginService, paging and searching the admin's apps, switching between list and grid, opening an
 * app, and logging out. Helpers sign a device in over HTTP, open the my-apps screen with a stored
 * token, and read the loaded names. setUp resets AppRunner and clears AppSession's admin token
 * before each test.
 */
package app.fragments.apps

import android.content.Intent
import android.database.DatabaseUtils
import android.database.sqlite.SQLiteDatabase
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import app.galsanex.android.AppGlobals
import androidx.paging.PagingSource.LoadParams
import androidx.paging.PagingSource.LoadResult
import app.api.UserApi
import app.galsanex.android.AppRunner
import app.galsanex.android.AppRunner.prefs
import app.galsanex.android.AppRunner.settle
import app.galsanex.android.MainActivity
import app.galsanex.android.services.LoginService
import app.galsanex.android.ui.activities.AuthActivity
import app.models.AmsItem
import app.paging.UserAppsPagingSource
import app.state.AppSession
import com.appmysite.baselibrary.myapp.AMSMyAppsView
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.job
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertFalse
import app.galsanex.android.R
import androidx.recyclerview.widget.GridLayoutManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.net.HttpURLConnection
import java.net.URL

@RunWith(RobolectricTestRunner::class)
class AccountFlowTest {
    /**
     * A getter, so each use builds a new Retrofit client for whatever AppSession.baseUrl holds at
     * that moment.
     */
    private val api get() = Retrofit.Builder().baseUrl(AppSession.baseUrl).addConverterFactory(GsonConverterFactory.create())
        .build().create(UserApi::class.java)

    @Before
    fun setUp() {
        AppRunner.reset()
        AppSession.adminToken = ""
    }

    /** The admin signs this device in on the sign-in page; the device's admin token. */
    private fun signIn(device: String): String {
        val form = URL(AppGlobals.webBaseUrl + "sign-in").openConnection() as HttpURLConnection
        form.requestMethod = "POST"
        form.doOutput = true
        form.outputStream.use { it.write("deviceid=$device&email=admin%40example.com&password=admin123".toByteArray()) }
        assertEquals(200, form.responseCode)
        // The !! make the test fail at once if the answer has no body or no token.
        return runBlocking { api.deviceLogin(device).body()!!.admin_token!! }
    }

    private fun myApps(token: String): Pair<AuthActivity, AMSMyAppsView> {
        // commit writes synchronously, so the token is stored before the activity is set up.
        prefs.edit().putString("admin_token", token).commit()
        val activity = Robolectric.buildActivity(AuthActivity::class.java).setup().get()
        val view = (AppRunner.screen(activity) as MyAppsFragment).amsApp
        assertTrue(settle { names(view).size == 3 })
        return activity to view
    }

    /**
     * snapshot().items holds only the items loaded so far, without placeholders, so its size grows
     * as pages arrive.
     */
    private fun names(view: AMSMyAppsView) = view.mainListAdapter.snapshot().items.map(AmsItem::appName)

    /**
     * A depth-first search, in child order, for the first TextView whose text equals the string
     * exactly; it returns null when there is none.
     */
    private fun find(view: View, text: String): View? = when {
        view is TextView && view.text.toString() == text -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), text) }
        else -> null
    }

    @Test
    fun signInOpensTheSitePageAndLoginServiceStoresTheTokenAndListsTheAdminsApps() {
        Settings.Secure.putString(AppRunner.app.contentResolver, Settings.Secure.ANDROID_ID, "device-7")
        // Both credentials set to "0" means no app is chosen, so starting the app goes on to
        // AuthActivity and MainActivity finishes.
        prefs.edit().putString("client_id", "0").putString("client_secret", "0").commit()
        val main = AppRunner.start()
        val auth = Robolectric.buildActivity(AuthActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        assertTrue(main.isFinishing)
        (AppRunner.screen(auth) as GettingStartedFragment).binding.btnContinue.performClick()
        // Continue opens the web sign-in page with the device id in the query, and it also starts
        // LoginService.
        assertEquals(AppGlobals.webBaseUrl + "sign-in?deviceid=device-7", shadowOf(auth).nextStartedActivity.dataString)
        val service = shadowOf(auth).nextStartedService
        val login = Robolectric.buildService(LoginService::class.java, service).create().startCommand(0, 1).get()
        // The condition never holds, so this only lets pending work run; before sign-in the
        // service must not have started anything.
        settle(500) { false }
        assertNull(shadowOf(login).peekNextStartedActivity())

        val token = signIn("device-7")
        // After the web sign-in, the service stores the token in the preferences and in AppSession
        // and opens the my-apps screen.
        assertTrue(settle { shadowOf(login).peekNextStartedActivity() != null })
        assertEquals(token, prefs.getString("admin_token", "0"))
        assertEquals(token, AppSession.adminToken)
        val apps = Robolectric.buildActivity(AuthActivity::class.java, shadowOf(login).nextStartedActivity).setup().get()
        val view = (AppRunner.screen(apps) as MyAppsFragment).amsApp
        // The expected list is in no name order, whether by case or ignoring case, so the screen
        // does not sort by name.
        assertTrue(settle { names(view) == listOf("Galsanex Demo", "Galsanex DE", "Travel Notes") })
    }

    @Test
    fun skipStoresTheDefaultCredentialsAndStartsTheApp() {
        val auth = Robolectric.buildActivity(AuthActivity::class.java).setup().get()
        (AppRunner.screen(auth) as GettingStartedFragment).binding.txtSkip.performClick()
        // Skip stores the default client id and secret and goes straight to MainActivity with no
        // sign-in.
        assertEquals(AppGlobals.defaultClientId, prefs.getString("client_id", "0"))
        assertEquals(AppGlobals.defaultClientSecret, prefs.getString("client_secret", "0"))
        assertEquals(MainActivity::class.java.name, AppRunner.started(auth)!!.component!!.className)
    }

    @Test
    fun theAppsComePageByPageAndTheSearchFiltersTheList() {
        val token = signIn("device-2")
        val headers = mapOf("Authorization" to "Bearer $token")
        // These are loads of two items. The refresh gets page 1 with two apps and next key 2. The
        // append of key 2 gets the third app with previous key 1 and no next key.
        val first = runBlocking { UserAppsPagingSource(api, headers, "").load(LoadParams.Refresh(null, 2, false)) } as LoadResult.Page
        val second = runBlocking { UserAppsPagingSource(api, headers, "").load(LoadParams.Append(2, 2, false)) } as LoadResult.Page
        assertEquals(listOf("Galsanex Demo", "Galsanex DE", "Travel Notes"), (first.data + second.data).map(AmsItem::appName))
        assertEquals(listOf(null, 2, 1, null), listOf(first.prevKey, first.nextKey, second.prevKey, second.nextKey))
        // A rejected token comes back as LoadResult.Error rather than as a thrown exception.
        val wrongToken = runBlocking { UserAppsPagingSource(api, mapOf("Authorization" to "Bearer x"), "").load(LoadParams.Refresh(null, 2, false)) }
        assertTrue(wrongToken is LoadResult.Error)

        val (activity, view) = myApps(token)
        // The search field is the view's second child, and a query is submitted with the IME
        // search action.
        val search = view.getChildAt(1) as EditText
        // The query "travel" matches Travel Notes, so the search ignores case.
        search.setText("travel")
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        assertTrue(settle { names(view) == listOf("Travel Notes") })
        // A query of a single space lists all three apps again, so a blank query means no filter.
        search.setText(" ")
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        assertTrue(settle { names(view).size == 3 })

        // the toggle: a 3-column grid with the list icon, then the list with the grid icon again
        view.gridView.performClick()
        // The grid has three columns, and the toggle then shows the list icon as the way back.
        assertEquals(3, (view.recyclerMyApps.layoutManager as GridLayoutManager).spanCount)
        assertTrue(settle { view.mainGridAdapter.snapshot().items.size == 3 })
        assertEquals(R.drawable.menu_app_list, shadowOf(view.gridView.drawable).createdFromResId)
        view.gridView.performClick()
        assertFalse(view.recyclerMyApps.layoutManager is GridLayoutManager)
        assertEquals(R.drawable.menu_app_grid, shadowOf(view.gridView.drawable).createdFromResId)

        // the list's collectors end with the view, while the fragment lives on
        val fragment = AppRunner.screen(activity) as MyAppsFragment
        // Detaching destroys the fragment's view but keeps the fragment, so this checks that no
        // child coroutine of its lifecycleScope outlives the view.
        activity.supportFragmentManager.beginTransaction().detach(fragment).commitNow()
        assertTrue(fragment.lifecycleScope.coroutineContext.job.children.none { it.isActive })
    }

    @Test
    fun openingAnAppStoresItsCredentialsAndStartsTheApp() {
        val (activity, view) = myApps(signIn("device-3"))
        // Position 1 is the second app; tapping it stores that app's credentials and starts
        // MainActivity.
        assertTrue(settle { view.recyclerMyApps.findViewHolderForAdapterPosition(1) != null })
        view.recyclerMyApps.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        assertEquals("store-de-client", prefs.getString("client_id", "0"))
        assertEquals("store-de-secret", prefs.getString("client_secret", "0"))
        assertEquals("store-de-client", AppSession.clientId)
        assertEquals(MainActivity::class.java.name, AppRunner.started(activity)!!.component!!.className)
    }

    @Test
    fun logoutEndsTheSessionOnTheServerClearsTheTokenAndRestarts() {
        val token = signIn("device-4")
        val (activity, view) = myApps(token)
        find(view, "Log out")!!.performClick()
        assertTrue(settle { AppRunner.started(activity) != null })
        val restart = shadowOf(activity).nextStartedActivity
        assertEquals(MainActivity::class.java.name, restart.component!!.className)
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK, restart.flags)
        assertEquals("", AppSession.adminToken)
        assertEquals("0", prefs.getString("admin_token", "0"))
        // With "-" as the default, reading "0" shows that client_id holds "0", so logout writes
        // the cleared choice instead of removing the key.
        assertEquals("0", prefs.getString("client_id", "-"))
        // The server has ended the device's session, so its token can no longer be fetched.
        assertEquals(404, runBlocking { api.deviceLogin("device-4").code() })
    }

    @Test
    fun logMetricsCallbackClearsDroppedEventsAndStampsTheUpload() {
        // An in-memory SQLite database, closed by use at the end, holding one dropped-event row
        // and an upload stamp of 0.
        SQLiteDatabase.create(null).use { db ->
            db.execSQL("CREATE TABLE log_event_dropped (log_source TEXT, reason INTEGER, events_dropped_count INTEGER)")
            db.execSQL("CREATE TABLE global_log_event_state (last_metrics_upload_ms INTEGER)")
            db.execSQL("INSERT INTO log_event_dropped VALUES ('app', 1, 3)")
            db.execSQL("INSERT INTO global_log_event_state VALUES (0)")
            // The callback must delete every dropped-event row and write 1234, the value the
            // lambda returns, as the last upload time.
            LogMetricsCallback(b9.z_2 { 1234L }).apply(db)
            assertEquals(0L, DatabaseUtils.queryNumEntries(db, "log_event_dropped"))
            assertEquals(1234L, DatabaseUtils.longForQuery(db, "SELECT last_metrics_upload_ms FROM global_log_event_state", null))
        }
    }
}
