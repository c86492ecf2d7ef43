/*
 * Entry activity that starts Sentry, registers two user-feedback integrations, installs the splash
 * screen on newer Android, applies the saved language, records the device ID, reads optional
 * deep-link credentials from the launching intent, and then inflates the layout and shows
 * SplashFragment. The order of these steps matters. Sentry starts with the environment as it was
 * before any deep-link override. The splash theme is set before super.onCreate.
 */
package app.galsanex.android

import android.annotation.SuppressLint
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.View
import android.widget.ImageView

import androidx.constraintlayout.widget.Group
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.core.view.ViewCompat

import app.galsanex.android.base.BaseActivity

import feedbackdialog.UserFeedbackDialogIntegration

import feedbacklifecycle.UserFeedbackLifecycleIntegration

import io.sentry.android.core.AndroidLogger
import io.sentry.android.core.SentryAndroid
import io.sentry.g2_2

import logging.ErrorLogger

import app.fragments.apps.SplashFragment

class MainActivity : BaseActivity() {
    /**
     * Assigned in onCreate only after setContentView, so reading it any earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var imagesGroup: Group

    /**
     * Lint's HardwareIds warning is suppressed because onCreate reads Settings.Secure.ANDROID_ID.
     */
    @SuppressLint("HardwareIds")
    override fun onCreate(savedInstanceState: Bundle?) {

        var environment = AppGlobals.environment
        // Only "live" is renamed, to "production". The other listed names and any unlisted value
        // pass through unchanged.
        when (AppGlobals.environment) {
            "live" -> {
                environment = "production"
            }
            "stage" -> {
                environment = "stage"
            }
            "test" -> {
                environment = "test"
            }
            "dev" -> {
                environment = "dev"
            }
        }

        SentryAndroid.init(this, AndroidLogger()) { options ->
            options.environment = environment
        }
        val sentryUserFeedbackIntegrationsDialogSharedPreferences = UserFeedbackDialogIntegration()
        val hubFeedBack = g2_2.b()
        hubFeedBack.g(sentryUserFeedbackIntegrationsDialogSharedPreferences)

        val sentryUserFeedbackIntegrationActivityLifecycle = UserFeedbackLifecycleIntegration()
        val hubAnotherSpot = g2_2.b()
        hubAnotherSpot.g(sentryUserFeedbackIntegrationActivityLifecycle)

        // Apply this style as soon as possible, before the app relaunch screen loads.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            setTheme(R.style.Theme_App_Starting)
            installSplashScreen()
        }

        super.onCreate(savedInstanceState)
        val sharedPreference = getSharedPreferences("CMS_SHARED_PREFERENCES", MODE_PRIVATE)

        // The stored value defaults to "0", which setLanguage treats as unset and replaces with
        // the stored default language.
        setLanguage(sharedPreference.getString("langLocal", "0").toString())
        val androidId = Settings.Secure.getString(
            this@MainActivity.contentResolver,
            Settings.Secure.ANDROID_ID
        )
        AppGlobals.androidId = androidId

        try {
            // Credentials are stored only when AmsClientID is present and both ID and secret are
            // non-empty. If the secret or environment extra is missing, the !! throws and the
            // catch leaves everything unset.
            if (intent != null && intent.extras != null && getIntent().extras!!.containsKey("AmsClientID")) {
                val deepLink_ClientID = intent.getStringExtra("AmsClientID")!!
                val deepLink_ClientSecret = intent.getStringExtra("AmsClientSecret")!!
                val deepLink_Environment = intent.getStringExtra("AMSEnvironment")!!
                if ((deepLink_ClientID.length > 0) and (deepLink_ClientSecret.length > 0)) {
                    ErrorLogger.setCredentials(
                        this,
                        deepLink_ClientID,
                        deepLink_ClientSecret
                    )
                    // This override runs after SentryAndroid.init, so Sentry keeps the environment
                    // chosen above.
                    AppGlobals.environment = deepLink_Environment
                    AppGlobals.deepLinked = true
                }
            }
        } catch (e: Exception) {

        }
        setContentView(R.layout.activity_main)


        val imgBackground = findViewById<ImageView>(R.id.img_background)
        imagesGroup = findViewById(R.id.images_group)

        val fragmentManager = supportFragmentManager
        val transaction = fragmentManager.beginTransaction()
        // Comes after setContentView so that R.id.container exists when the transaction runs.
        transaction.add(R.id.container, SplashFragment())
        transaction.commit()



        try {
            // The listener hands back the insets it receives without changing them.
            ViewCompat.setOnApplyWindowInsetsListener(
                findViewById<View>(android.R.id.content).rootView
            ) { _, insets -> insets }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    companion object {
        const val DEFAULT_INDEX = 0
    }

}
