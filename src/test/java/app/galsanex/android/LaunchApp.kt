/*
 * Walks the app's start as a user sees it and leaves a record of it. RunApp runs LaunchApp through
 * JUnitCore, prints the trace of each failure and exits with 0 on success and 1 otherwise. walk()
 * starts MainActivity with the client extras and follows each activity's next started intent until
 * HomeActivity. Along the way it prints each screen's visible texts when its view is made and
 * saves a PNG per activity, then starts home and records it too.
 */
package app.galsanex.android

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import androidx.fragment.app.FragmentActivity
import app.galsanex.android.ui.activities.HomeActivity
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File
import kotlin.system.exitProcess

/** The start command: `mvn -B -q test-compile exec:exec@run-app` (see README). */
object RunApp {
    @JvmStatic
    fun main(args: Array<String>) {
        val result = JUnitCore.runClasses(LaunchApp::class.java)
        result.failures.forEach { println(it.trace) }
        exitProcess(if (result.wasSuccessful()) 0 else 1)
    }
}

/**
 * Starts the content-server stand-in and MainActivity with the server's demo client credentials
 * (the deep-link extras), walks the screens until home, prints the visible texts of each screen and writes a PNG of the last screen of each activity. Not a test: surefire's patterns do not match its name.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LaunchApp {
    @Test
    fun walk() {
        AppRunner.reset()
        val intent = Intent(AppRunner.app, MainActivity::class.java)
            .putExtra("AmsClientID", "demo-client").putExtra("AmsClientSecret", "demo-secret").putExtra("AMSEnvironment", "live")
        var next = intent
        // At most three activities before home; return@repeat skips the remaining rounds once the
        // next intent targets HomeActivity.
        repeat(3) {
            if (next.component?.className == HomeActivity::class.java.name) return@repeat
            val activity = AppRunner.start(next) { screen -> show(screen.javaClass.simpleName, screen.requireView()) }
            // Waits up to 30 s for the activity to start its successor; the screenshot is taken
            // whether or not it did.
            AppRunner.settle(30_000) { AppRunner.started(activity) != null }
            screenshot(activity, AppRunner.screens[activity]!!.last().javaClass.simpleName)
            // Takes the intent off the queue; if there is none, the walk ends with an error.
            next = shadowOf(activity).nextStartedActivity ?: error("no next screen")
        }
        check(next.component?.className == HomeActivity::class.java.name) { "home was not reached" }
        val home = Robolectric.buildActivity(HomeActivity::class.java, next).setup().get()
        // Runs the looper for the full two seconds so home can load its content before it is
        // printed.
        AppRunner.settle(2_000) { false }
        show("HomeActivity", home.window.decorView)
        screenshot(home, "home")
    }

    private fun show(name: String, view: View) {
        println("=== $name")
        AppRunner.texts(view).forEach { println("  $it") }
    }

    private fun screenshot(activity: FragmentActivity, name: String) {
        val root = activity.window.decorView
        // At least 1×1, since a bitmap cannot have a zero side.
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        // The screenshot.dir system property picks the folder, with target/screenshots as the
        // default.
        val dir = File(System.getProperty("screenshot.dir", "target/screenshots")).apply { mkdirs() }
        val file = File(dir, "$name.png")
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("=== screenshot ${bitmap.width}x${bitmap.height}: $file")
    }
}
