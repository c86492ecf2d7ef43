/*
 * Sends debug lines to Logcat and to Sentry as breadcrumbs, and sends errors to Logcat and to
 * Sentry as captured exceptions. It also records the chosen client id and secret twice: in the
 * shared preferences, which outlive the process, and in AppSession for the running process.
 */
package logging

import android.content.Context
import android.util.Log
import app.state.AppSession
import io.sentry.Sentry
import prefs.PreferenceHelper

/**
 * Log lines and errors (also reported to Sentry), and the chosen client credentials: stored under
 * client_id / client_secret and used by the content API's base headers. "0" / "0" clears the choice.
 */
object ErrorLogger {
    private const val TAG = "CustomApp"

    @JvmStatic
    fun log(message: String) {
        Log.d(TAG, message)
        Sentry.addBreadcrumb(message)
    }

    @JvmStatic
    fun log(e: Throwable) = logException(e)

    @JvmStatic
    fun logException(e: Throwable) {
        Log.e(TAG, e.message, e)
        Sentry.captureException(e)
    }

    @JvmStatic
    fun log(context: Context, clientId: String, clientSecret: String) = setCredentials(context, clientId, clientSecret)

    @JvmStatic
    fun setCredentials(context: Context, clientId: String, clientSecret: String) {
        PreferenceHelper.save(context, clientId, "client_id")
        PreferenceHelper.save(context, clientSecret, "client_secret")
        // AppSession is set right after the preferences, so the running process sees the new pair
        // without reading the preferences again.
        AppSession.clientId = clientId
        AppSession.clientSecret = clientSecret
    }
}
