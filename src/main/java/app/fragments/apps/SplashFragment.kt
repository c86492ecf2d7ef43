/*
 * Decides where the app goes at launch. With no stored client credentials it hands over to
 * AuthActivity and finishes. Otherwise it publishes the credentials and master token to AppSession
 * and AppGlobals, subscribes to this app's push topic, clears the in-memory settings and asks
 * SplashViewModel for a token, for fresh settings, or for an init from cached settings. Responses
 * reach TokenObserver, InitObserver and ActionHandler. onSettingsLoaded and
 * proceedWithCachedSettings run checkForUpdate, which either starts the Play in-app update check
 * or calls navigateToHome, and navigateToHome replaces the container with LaunchScreenFragment.
 */
package app.fragments.apps

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import app.galsanex.android.AppGlobals
import androidx.constraintlayout.widget.ConstraintLayout
import app.api.ContentApi
import app.api.SettingsCache
import app.repository.AppRepository
import app.state.AppSession
import app.galsanex.android.R
import app.galsanex.android.ui.activities.AuthActivity
import base.BaseFragment
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.firebase.messaging.FirebaseMessaging
import databinding.SplashBinding
import logging.ErrorLogger
import splash.SplashViewModel

class SplashFragment : BaseFragment<SplashViewModel, SplashBinding, AppRepository>() {
    /**
     * Gates both the update query in onStart and the force-update check; while it is true, every
     * onStart queries the update info.
     */
    val checkUpdates = true
    /**
     * Registered as a field initializer because AndroidX requires result launchers to be
     * registered before the fragment is created; each result goes to a new ActivityResultHandler.
     */
    @JvmField val activityLauncher =
        registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult()) { ActivityResultHandler(this).onActivityResult(it) }

    override fun onStart() {
        super.onStart()

        if (checkUpdates) {
            val appUpdateManager = AppUpdateManagerFactory.create(requireContext())
            val appUpdateInfoTask = appUpdateManager!!.appUpdateInfo
            // This query runs on every onStart, and its result goes to ResultCallback together
            // with the same manager.
            appUpdateInfoTask.addOnSuccessListener(
                ResultCallback(
                    appUpdateManager,
                    this
                )
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        val sharedpreferences: SharedPreferences =
            requireContext().getSharedPreferences("CMS_SHARED_PREFERENCES", Context.MODE_PRIVATE)
        // An absent key reads as "0". The auth flow starts only when both keys are absent, and the
        // return skips the rest of setup.
        val clientID = sharedpreferences.getString("client_id", "0")
        val clientSecret = sharedpreferences.getString("client_secret", "0")
        // Without a chosen app (no stored client credentials) the account flow comes first.
        if (clientID == "0" && clientSecret == "0") {
            startActivity(Intent(requireContext(), AuthActivity::class.java))
            requireActivity().finish()
            return
        }
        AppSession.clientId = clientID.toString()
        AppSession.clientSecret = clientSecret.toString()
        val masterToken = sharedpreferences.getString("masterToken", "0").toString()

        // subscribe to notifications
        try {
            // The topic is the package name with "-android" appended; a failure is printed and
            // startup continues.
            val appName = requireActivity().applicationContext.packageName + "-android"
            FirebaseMessaging.getInstance().subscribeToTopic(appName)
        } catch (exp: Exception) {
            exp.printStackTrace()
        }

        AppGlobals.masterToken = masterToken

        // Clear the cached settings
        if (SettingsCache.instance == null) {
            SettingsCache.instance = SettingsCache()
        }
        val settingsCache = SettingsCache.instance!!
        settingsCache.settings = null

        // There are three paths. A token with cached settingsData only initializes the API, a
        // token without it fetches settings, and no token (absent or "0") requests one.
        if (masterToken.length != 0 && masterToken != "0") {
            val settingsData = sharedpreferences.getString("settingsData", "0").toString()

            if (settingsData != "0" && settingsData.isNotEmpty()) {
                viewModel.initApi(masterToken)
            } else {
                viewModel.getSettings(masterToken)
            }
        } else {
            viewModel.getToken()
        }

        // Registered after the request is sent; LiveData still delivers a value that is already
        // set once the view lifecycle becomes active.
        viewModel.tokenResponse.observe(viewLifecycleOwner, TokenObserver(this))
        viewModel.initResponse.observe(viewLifecycleOwner, InitObserver(this))
        viewModel.actionResponse.observe(viewLifecycleOwner, ActionHandler(this))
    }

    override fun getFragmentBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): SplashBinding {
        val view = inflater.inflate(R.layout.fragment_splash, container, false)
        if (view == null) {
            throw NullPointerException("rootView")
        }
        return SplashBinding(view as ConstraintLayout)
    }

    override fun createViewModel(): AppRepository {
        val apiService = apiClient.createApi(ContentApi::class.java)
        val repository = AppRepository(apiService)
        return repository
    }

    override fun cancelRequests() {

    }

    override fun onScreenOpened() {
        Log.d("CustomApp", "Inside Splash Fragment")
        ErrorLogger.log(AppGlobals.environment)
    }

    fun navigateToHome() {
        // Callbacks can arrive after the fragment is detached, when requireActivity would throw,
        // so nothing happens then. The splash screen stays on the back stack beneath the launch
        // screen.
        if (isAdded) {
            val ft = requireActivity().supportFragmentManager.beginTransaction()
            ft.replace(R.id.container, LaunchScreenFragment())
            ft.addToBackStack(null)
            ft.commit()
        }
    }

    /**
     * Force update applies only when loadSettings returns a config whose
     * general1.force_app_to_update_latest_version is exactly 1. A null config, a missing flag or
     * any other value, such as 0, goes straight home. In the force case this method does not
     * navigate: the update info goes to UpdateCheckCallback on success or to
     * CrashReportEnqueueCallback on failure.
     */
    fun checkForUpdate() {
        if (checkUpdates) {
            if (SettingsCache.instance == null) {
                SettingsCache.instance = SettingsCache()
            }
            val settingsCache = SettingsCache.instance!!
            val config = settingsCache.loadSettings(
                requireContext()
            )
            if (config?.general1?.force_app_to_update_latest_version != null) {
                val forceUpdate = config.general1.force_app_to_update_latest_version
                if (forceUpdate != null && forceUpdate == 1) {
                    // Creates instance of the manager.
                    try {
                        val appUpdateManager = AppUpdateManagerFactory.create(requireContext())
                        val appUpdateInfoTask = appUpdateManager?.appUpdateInfo
                        Log.d("CustomApp", "Checking for updates")
                        appUpdateInfoTask?.addOnSuccessListener(UpdateCheckCallback(appUpdateManager, this))
                        appUpdateInfoTask?.addOnFailureListener(CrashReportEnqueueCallback(this))
                    } catch (e: java.lang.Exception) {
                        e.printStackTrace()
                    }
                } else {
                    navigateToHome()
                }
            } else {
                navigateToHome()
            }
        } else {
            navigateToHome()
        }
    }

    /** Settings are stored (fresh or cached): the update check decides what comes next. */
    fun onSettingsLoaded() = checkForUpdate()

    /**
     * Runs the same update check as onSettingsLoaded.
     */
    fun proceedWithCachedSettings() = checkForUpdate()

    /** Startup goes on to the launch screen. */
    fun goToNextScreen() = navigateToHome()

    /**
     * Does the same as goToNextScreen.
     */
    fun continueStartup() = navigateToHome()
}
