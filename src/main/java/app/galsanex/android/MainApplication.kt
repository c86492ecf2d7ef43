/*
 * Application subclass that opens the MY_NEW_PREFERENCES store when the process starts and then
 * installs MultiDex.
 */
package app.galsanex.android

import android.content.SharedPreferences

import androidx.multidex.MultiDex
import androidx.multidex.MultiDexApplication

open class MainApplication : MultiDexApplication() {
    /**
     * Only usable after onCreate has run.
     */
    lateinit var prefs: SharedPreferences
    override fun onCreate() {
        super.onCreate()
        prefs = applicationContext.getSharedPreferences("MY_NEW_PREFERENCES", MODE_PRIVATE)
        prefs.getString("AMS_CLIENT_ID", "")
        prefs.getString("AMS_CLIENT_SECRET", "")
        MultiDex.install(this)
    }




}
