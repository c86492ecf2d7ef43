/*
 * Drives the app under Robolectric for the tests and the start command. reset() starts
 * ContentServer, puts the JVM-wide session, token, settings cache and update version back to their
 * start values, and stores demo credentials. start() builds MainActivity and records in screens
 * every fragment whose view is created. serverSettings(), paid() and startCached() prepare a
 * cached token and settings. settle() advances the main looper in 50 ms steps until a condition
 * holds, while screen(), started() and texts() read what is shown.
 */
package app.galsanex.android

import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import app.api.ApiClient
import app.api.Result
import app.api.SettingsCache
import app.remote.ApiCall
import app.repository.AppRepository
import app.repository.GetSettingsCoroutine
import app.repository.GetTokenCoroutine
import app.state.AppSession
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import contentserver.ContentServer
import kotlinx.coroutines.runBlocking
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * Runs the app as its users do, for tests and the start command: the content-server stand-in,
 * then MainActivity; settle() lets the main looper and the clock run until a condition holds.
 */
object AppRunner {
    /**
     * Read on each access, so it gives the application of the current Robolectric test, not one
     * kept from an earlier test.
     */
    val app get() = RuntimeEnvironment.getApplication()
    /**
     * The preferences file the tests fill with token, settings and credentials before the app
     * starts; mode 0 is MODE_PRIVATE.
     */
    val prefs: SharedPreferences get() = app.getSharedPreferences("CMS_SHARED_PREFERENCES", 0)

    /** Starts the stand-in server; clears the global state an earlier run left in this JVM. */
    fun reset() {
        ContentServer.start()
        AppSession.clientId = "0"
        AppSession.clientSecret = "0"
        AppGlobals.masterToken = "0"
        SettingsCache.instance = null
        // With version 0 no update is offered, so forced-update settings only start the update
        // flow once a test raises it, as StartFlowTest does with 2.
        AppUpdateManager.setAvailableVersionCode(0)
        // the demo app is chosen (without one, the start goes to the account flow)
        prefs.edit().putString("client_id", "demo-client").putString("client_secret", "demo-secret").commit()
    }

    /** The screens each started activity has shown, in order. */
    val screens = mutableMapOf<FragmentActivity, MutableList<Fragment>>()

    /**
     * Builds MainActivity with the given intent and brings it to the resumed, visible state;
     * onScreen is called for each fragment of the activity's own manager whose view is created,
     * right after it is added to screens.
     */
    fun start(intent: Intent = Intent(app, MainActivity::class.java), onScreen: (Fragment) -> Unit = {}): MainActivity {
        // create() runs first so the fragment manager exists when the callbacks are registered;
        // the later lifecycle steps run after registration, so screens made from then on are
        // recorded.
        val controller = Robolectric.buildActivity(MainActivity::class.java, intent).create()
        val shown = screens.getOrPut(controller.get()) { mutableListOf() }
        // recursive is false, so fragments nested inside other fragments are not recorded.
        controller.get().supportFragmentManager.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
            override fun onFragmentViewCreated(fm: FragmentManager, f: Fragment, v: View, savedInstanceState: Bundle?) {
                shown.add(f)
                onScreen(f)
            }
        }, false)
        // postCreate(null) passes no saved state, as on a fresh launch.
        return controller.start().postCreate(null).resume().visible().get()
    }

    /** How many times the activity has shown a screen of this class. */
    fun shown(activity: FragmentActivity, screen: Class<*>): Int = screens[activity].orEmpty().count { screen.isInstance(it) }

    /**
     * Casts the first recorded screen of that class; throws if the activity was not started
     * through start() or never showed such a screen.
     */
    fun <T> first(activity: FragmentActivity, screen: Class<T>): T = screen.cast(screens[activity]!!.first { screen.isInstance(it) })

    /** A master token and the settings as the server gives them, as JSON to edit. */
    fun serverSettings(): Pair<String, JsonObject> = runBlocking {
        val repository = AppRepository(ApiClient.createApi())
        // The casts to Result.Success make any failed call end the caller with a
        // ClassCastException instead of returning a partial result.
        val token = (ApiCall.call(GetTokenCoroutine(repository)) as Result.Success).value.access_token!!
        val settings = (ApiCall.call(GetSettingsCoroutine(repository, token)) as Result.Success).value
        // Gson serialises the settings model back to JSON so callers can edit fields before
        // storing it as the cached text.
        token to Gson().toJsonTree(settings).asJsonObject
    }

    /** Turns the settings' add-on on as bought, with the data of paid_add_ons.json (the stand-in's own settings answer unpaid). */
    fun paid(settings: JsonObject, addOn: String): JsonObject {
        // Takes only the add-on's own object from the resource; a missing resource throws on the
        // !!.
        val bought = JsonParser.parseString(javaClass.getResource("/paid_add_ons.json")!!.readText()).asJsonObject.getAsJsonObject(addOn)
        settings.getAsJsonObject("billing").getAsJsonObject("subscription_add_ons").add(addOn, bought)
        // The returned object is the one now inside settings, so later edits to it, such as to its
        // store list, land in the cached settings.
        return bought
    }

    /** Starts with a token and these settings cached (same id and timestamp as the server's). */
    fun startCached(edit: (JsonObject) -> Unit): MainActivity {
        val (token, settings) = serverSettings()
        edit(settings)
        // commit() writes synchronously, so both values are in place before the activity starts.
        prefs.edit().putString("masterToken", token).putString("settingsData", settings.toString()).commit()
        return start()
    }

    /**
     * Polls done() after each step: the main looper's clock moves 50 ms, then a 20 ms real sleep
     * lets work off the main looper, such as network calls, progress. The limit is wall time, so a
     * 300 ms limit allows at most about 15 rounds; after it, done() is checked once more and its
     * answer returned.
     */
    fun settle(timeoutMs: Long = 15_000, done: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + timeoutMs
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            if (done()) return true
            Thread.sleep(20)
        }
        return done()
    }

    /**
     * The fragment now in the container, or null when none is there.
     */
    fun screen(activity: FragmentActivity): Fragment? = activity.supportFragmentManager.findFragmentById(R.id.container)

    /**
     * Peeks without consuming, so the same intent can be checked again; nextStartedActivity is
     * what takes it off.
     */
    fun started(activity: FragmentActivity): Intent? = shadowOf(activity).peekNextStartedActivity()

    /** The texts of the visible text views under the view. */
    fun texts(view: View?): List<String> = when {
        // An invisible or gone view hides its whole subtree, and blank texts are dropped. For a
        // group holding a visible "A", an invisible "B" and a visible blank text view, the result
        // is ["A"]; results follow depth-first order.
        view == null || view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
