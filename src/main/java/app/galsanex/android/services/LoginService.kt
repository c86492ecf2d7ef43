/*
 * Polls for a device sign-in from a foreground service and hands the resulting token to the app.
 * onStartCommand shows the notification, builds a UserApi on AppSession.baseUrl and launches a
 * single polling coroutine in the service's scope. onSignedIn records the token in AppSession and
 * in preferences, then opens AuthActivity, which chooses its first screen from a stored
 * admin_token. onDestroy cancels the scope, which ends any poll still running.
 */
package app.galsanex.android.services

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.Intent
import android.os.IBinder
import android.provider.Settings
import app.api.UserApi
import app.galsanex.android.R
import app.galsanex.android.ui.activities.AuthActivity
import app.state.AppSession
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import logging.ErrorLogger
import prefs.PreferenceHelper
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.io.IOException

/**
 * Completes the sign-in that the getting-started screen opened in the browser for this device:
 * asks the admin API every POLL_MS whether the device has signed in (user/device-login), then
 * stores the admin token (admin_token, AppSession) and brings up the apps list. Gives up after
 * ATTEMPTS tries. Runs in the foreground while it waits (started with startForegroundService).
 */
class LoginService : Service() {
    /**
     * SupervisorJob keeps one failed child from cancelling the scope; the whole scope is cancelled
     * in onDestroy.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    /**
     * The current polling job; a new start cancels the previous one, so only one poll runs.
     */
    private var waiting: Job? = null

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // Comes first because a service started with startForegroundService must call
        // startForeground promptly or the system stops it.
        startForeground(NOTIFICATION_ID, notification())
        // ANDROID_ID identifies this device to user/device-login on every try.
        val deviceId = Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID).toString()
        val api = Retrofit.Builder().baseUrl(AppSession.baseUrl)
            .addConverterFactory(GsonConverterFactory.create()).build().create(UserApi::class.java)
        // A repeated start also restarts the count of ATTEMPTS.
        waiting?.cancel()
        waiting = scope.launch {
            // 150 tries, 2 s apart, give about 5 minutes of waiting, plus request time, before the
            // service gives up.
            repeat(ATTEMPTS) {
                try {
                    val token = api.deviceLogin(deviceId).body()?.admin_token
                    // A null body, a null token or an empty token all mean not signed in yet, and
                    // the loop goes on.
                    if (!token.isNullOrEmpty()) {
                        onSignedIn(token)
                        // Leaves the whole coroutine and skips the stopSelf after the loop, since
                        // onSignedIn has already stopped the service.
                        return@launch
                    }
                } catch (e: IOException) {
                    // Only IOException is caught here; after logging it, the next try follows the
                    // delay.
                    ErrorLogger.logException(e)
                }
                delay(POLL_MS)
            }
            // Every attempt ran without a token: the service and its foreground notification stop.
            stopSelf()
        }
        // If the process is killed, the system does not restart the service to resume polling.
        return START_NOT_STICKY
    }

    private fun onSignedIn(token: String) {
        // The token is stored in memory and in preferences before the activity starts, so
        // AuthActivity can find it.
        AppSession.adminToken = token
        PreferenceHelper.save(this, token, "admin_token")
        // NEW_TASK is required to start an activity from a service context; CLEAR_TOP brings an
        // existing AuthActivity forward and finishes the activities above it.
        startActivity(Intent(this, AuthActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP))
        stopSelf()
    }

    private fun notification(): Notification {
        // Creating a channel whose id already exists has no further effect, so doing this on every
        // start is harmless.
        val channel = NotificationChannel(CHANNEL, getString(R.string.sign_in_waiting), NotificationManager.IMPORTANCE_LOW)
        getSystemService(NotificationManager::class.java).createNotificationChannel(channel)
        return Notification.Builder(this, CHANNEL).setSmallIcon(android.R.drawable.stat_notify_sync)
            .setContentTitle(getString(R.string.sign_in_waiting)).build()
    }

    override fun onDestroy() {
        scope.cancel()
        super.onDestroy()
    }

    companion object {
        private const val CHANNEL = "sign-in"
        private const val NOTIFICATION_ID = 1
        /**
         * Public, so other code can read the polling interval and the number of tries.
         */
        const val POLL_MS = 2_000L
        const val ATTEMPTS = 150
    }
}
