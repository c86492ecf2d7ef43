/*
 * Tests MainActivity's start flow against ContentServer: the first start's token, settings and
 * language, the credentials sent, a stale token, a settings failure, the cached settings check, a
 * forced update, where the launch screen leads, and the store picker. Each test begins from
 * reset(), with either only credentials stored or, through startCached, a token and edited server
 * settings in place. It waits with reached() until a screen class has been shown a given number of
 * times. Results are read from the preferences, the session globals and the activity's started
 * intents.
 */
package app.galsanex.android

import android.app.Activity
import android.content.Intent
import android.widget.TextView
import app.api.Result
import app.api.SettingsCache
import app.fragments.apps.ConsentFragment
import app.fragments.apps.LaunchScreenFragment
import app.fragments.apps.MultiSiteFragment
import app.fragments.apps.SplashFragment
import app.galsanex.android.AppRunner.paid
import app.galsanex.android.AppRunner.prefs
import app.galsanex.android.AppRunner.screen
import app.galsanex.android.AppRunner.settle
import app.galsanex.android.AppRunner.shown
import app.galsanex.android.AppRunner.start
import app.galsanex.android.AppRunner.startCached
import app.galsanex.android.AppRunner.started
import app.galsanex.android.ui.activities.HomeActivity
import app.state.AppSession
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.firebase.messaging.FirebaseMessaging
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class StartFlowTest {
    @Before
    fun setUp() = AppRunner.reset()

    private fun stores(multisite: JsonObject) = multisite.getAsJsonObject("data").getAsJsonArray("multisite_connected_stores")

    /**
     * The first SplashFragment the activity showed, whose view model the tests read or feed.
     */
    private fun splashOf(activity: MainActivity) = AppRunner.first(activity, SplashFragment::class.java)

    /**
     * Counts the screens recorded since the start, so times = 2 waits for a second showing.
     */
    private fun reached(activity: MainActivity, screen: Class<*>, times: Int = 1) = settle { shown(activity, screen) >= times }

    @Test
    fun firstStartStoresTokenSettingsAndDefaultLanguageThenReachesTheLaunchScreen() {
        val intent = Intent(AppRunner.app, MainActivity::class.java)
            .putExtra("AmsClientID", "demo-client").putExtra("AmsClientSecret", "demo-secret").putExtra("AMSEnvironment", "test")
        val activity = start(intent)
        // The splash is the first screen of a fresh start.
        assertTrue(AppRunner.screens[activity]!!.first() is SplashFragment)
        assertTrue(reached(activity, LaunchScreenFragment::class.java))
        // The credentials and the environment from the extras end up in the preferences and in
        // AppGlobals.
        assertEquals("demo-client", prefs.getString("client_id", "0"))
        assertEquals("test", AppGlobals.environment)
        // A real token replaces the "0" default, and the cached settings include the server's
        // settings id.
        assertNotEquals("0", prefs.getString("masterToken", "0"))
        assertTrue(prefs.getString("settingsData", "0")!!.contains("65f0c2a1e4b0a1b2c3d4e5f6"))
        // The default language is stored both by code and by name.
        assertEquals("en", prefs.getString("defaultLang", "0"))
        assertEquals("English", prefs.getString("defLanguageName", "0"))
        // The start subscribes to a topic named after the package with -android appended.
        assertTrue("app.galsanex.android-android" in FirebaseMessaging.getInstance().topics)
    }

    @Test
    fun theStoredCredentialsAreTheOnesTheStartSends() {
        // Credentials stored before the start, different from reset()'s, are the ones the session
        // ends up with, and the start still reaches the launch screen with them.
        prefs.edit().putString("client_id", "store-de-client").putString("client_secret", "store-de-secret").commit()
        assertTrue(reached(start(), LaunchScreenFragment::class.java))
        assertEquals("store-de-client", AppSession.clientId)
    }

    @Test
    fun aStaleTokenIsReplacedThroughThe419Answer() {
        // The server answers this token with 419; the start then gets a new token and keeps the
        // preferences and AppGlobals in step with it.
        prefs.edit().putString("masterToken", "stale-token").commit()
        val activity = start()
        assertTrue(reached(activity, LaunchScreenFragment::class.java))
        assertNotEquals("stale-token", prefs.getString("masterToken", "0"))
        assertEquals(prefs.getString("masterToken", "0"), AppGlobals.masterToken)
    }

    @Test
    fun aSettingsFailureAsksToTryLaterOnlyWithoutCachedSettings() {
        // an unknown client gets no token, so no real answer stores settings meanwhile
        prefs.edit().putString("client_id", "nobody").commit()
        val activity = start()
        val shown = ShadowDialog.getShownDialogs().size
        // The failure is pushed into the splash's LiveData directly, so exactly one new dialog
        // must appear.
        splashOf(activity).viewModel.settings.value = Result.Failure(true, null, null)
        assertEquals(shown + 1, ShadowDialog.getShownDialogs().size)
        val dialog = ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog
        assertEquals("Please try again later!", dialog.findViewById<TextView>(android.R.id.message)!!.text.toString())
        // The positive button finishes the activity; idle() runs the work the click posted.
        dialog.getButton(android.app.AlertDialog.BUTTON_POSITIVE).performClick()
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertTrue(activity.isFinishing)
        // file addresses need the settings; without them there is none
        assertEquals("", SettingsCache.instance!!.buildAwsUrl("a.png"))

        AppRunner.reset()
        // A second start in the same test, after reset(), with cached settings: the same failure
        // is passed over and the launch screen is reached.
        val cached = startCached { }
        splashOf(cached).viewModel.settings.value = Result.Failure(true, null, null)
        assertTrue(reached(cached, LaunchScreenFragment::class.java))
    }

    @Test
    fun cachedSettingsAreKeptWhileTheInitTimestampMatches() {
        val same = startCached { }
        // With the same init timestamp as the cache, the init call succeeds and settings are never
        // fetched, so their LiveData stays null.
        assertTrue(reached(same, LaunchScreenFragment::class.java))
        assertTrue(splashOf(same).viewModel.initResponse.value is Result.Success)
        assertNull(splashOf(same).viewModel.settings.value)

        // A different init_updated_at in the cache makes the start fetch settings again and store
        // the server's, with its own timestamp.
        val changed = startCached { it.addProperty("init_updated_at", "2020-01-01T00:00:00Z") }
        assertTrue(reached(changed, LaunchScreenFragment::class.java))
        assertTrue(splashOf(changed).viewModel.settings.value is Result.Success)
        assertTrue(prefs.getString("settingsData", "")!!.contains("2024-03-12T10:15:00Z"))
    }

    @Test
    fun aForcedUpdateStartsTheUpdateFlowOnlyWhenTheStoreHasOne() {
        // The flag in general1 that asks for a forced update.
        val forced: (JsonObject) -> Unit = { it.getAsJsonObject("general1").addProperty("force_app_to_update_latest_version", 1) }
        // reset() left the available version at 0, so the start goes on to the launch screen.
        val noUpdate = startCached(forced)
        assertTrue(reached(noUpdate, LaunchScreenFragment::class.java))

        // With version 2 available, the activity starts the store's details page for the app's
        // package, for a result.
        AppUpdateManager.setAvailableVersionCode(2)
        val update = startCached(forced)
        assertTrue(settle { shadowOf(update).peekNextStartedActivityForResult() != null })
        val request = shadowOf(update).nextStartedActivityForResult
        assertEquals("market://details?id=app.galsanex.android", request.intent.dataString)
        // Cancelling the update finishes the activity while the splash is still on screen.
        shadowOf(update).receiveResult(request.intent, Activity.RESULT_CANCELED, null)
        assertTrue(update.isFinishing)
        assertTrue(screen(update) is SplashFragment)
    }

    @Test
    fun theLaunchScreenRoutesToConsentStoresSplashOrHome() {
        // the stand-in's own settings: the add-ons are unpaid, so neither consent nor the store picker
        val home = startCached { }
        assertTrue(reached(home, LaunchScreenFragment::class.java))
        // 900 ms of looper time after the launch screen appears is not enough for it to move on.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(900))
        assertNull(started(home))
        // After that, it starts HomeActivity directly.
        assertTrue(settle { started(home)?.component?.className == HomeActivity::class.java.name })
        assertEquals(listOf(0, 0), listOf(shown(home, ConsentFragment::class.java), shown(home, MultiSiteFragment::class.java)))
        // Consumed so the next activity's checks do not see this intent.
        shadowOf(home).nextStartedActivity

        // With consent paid, the launch screen leads to the consent form; accepting stores the
        // consent text and goes on to home.
        val consent = startCached { paid(it, "consent_form_feature") }
        assertTrue(reached(consent, ConsentFragment::class.java))
        consent.findViewById<android.view.View>(R.id.btn_accept).performClick()
        assertTrue(settle { started(consent)?.component?.className == HomeActivity::class.java.name })
        assertTrue(prefs.getString("consentData", "0")!!.contains("Your privacy"))
        // The launch screen shows twice, before and after consent.
        assertEquals(listOf(1, 2), listOf(shown(consent, ConsentFragment::class.java), shown(consent, LaunchScreenFragment::class.java)))

        // With multisite paid and the stores as given, the picker is skipped: multiSite is set to
        // "1" and the splash is shown a second time.
        val oneStore = startCached { paid(it, "multisite_support_feature") }
        assertTrue(reached(oneStore, LaunchScreenFragment::class.java))
        assertTrue(reached(oneStore, SplashFragment::class.java, 2))
        assertEquals("1", prefs.getString("multiSite", "0"))

        // The start above stored "1"; this start begins from "0" again.
        prefs.edit().putString("multiSite", "0").commit()
        val twoStores = startCached {
            // With the second store's country_iso set to "us", the picker is shown.
            stores(paid(it, "multisite_support_feature"))[1].asJsonObject.addProperty("country_iso", "us")
        }
        assertTrue(reached(twoStores, MultiSiteFragment::class.java))
    }

    @Test
    fun pickingAStoreStoresItsCredentialsAndRestarts() {
        val activity = startCached {
            // The first store's country is changed to FR before the settings are cached.
            stores(paid(it, "multisite_support_feature"))[0].asJsonObject.addProperty("country_iso", "FR")
        }
        assertTrue(reached(activity, MultiSiteFragment::class.java))
        // Each row shows a store's name, its country name and its address.
        assertTrue(AppRunner.texts(screen(activity)!!.view).containsAll(listOf("Galsanex DE", "Germany", "https://de.example.com")))
        val rows = (screen(activity) as MultiSiteFragment).amsMergeApp
        // Child 1 of the row list is the store whose values the assertions below expect.
        rows.getChildAt(1).performClick()
        assertEquals("store-de-client", prefs.getString("client_id", "0"))
        assertEquals("store-de-secret", prefs.getString("client_secret", "0"))
        assertEquals("Galsanex DE", prefs.getString("MergeAppName", "0"))
        assertEquals("1", prefs.getString("multiSite", "0"))
        // The old token is removed, and MainActivity is started again with the new credentials in
        // the session.
        assertFalse(prefs.contains("masterToken"))
        assertEquals("store-de-client", AppSession.clientId)
        assertEquals(MainActivity::class.java.name, started(activity)!!.component!!.className)
    }
}
