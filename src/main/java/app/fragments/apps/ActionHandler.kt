/*
 * Serves three callback roles, chosen by what the owner is: it handles a settings Result for a
 * splash fragment, pull-to-refresh for a web view, and data requests from a refresh source. On
 * success, onChanged replaces the stored "settingsData" JSON and reloads settings through the
 * shared SettingsCache. If no local language is set, it then applies the default language from
 * those settings before calling onSettingsLoaded. On failure, a rejected master token starts a
 * token request. Any other failure continues with previously stored settings when they exist, and
 * shows a dialog when they don't.
 */
package app.fragments.apps

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.view.View
import android.webkit.WebView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.api.Result
import app.api.SettingsCache
import app.galsanex.android.MainActivity
import app.galsanex.android.network.response.ErrorBody
import app.galsanex.android.network.response.settingsResponse.SettingsResponse
import app.galsanex.android.network.response.settingsResponse.general1
import com.appmysite.baselibrary.webview.AMSWebView
import com.google.android.material.snackbar.Snackbar
import com.google.gson.Gson
import datasource.DataSource
import dialog.OkDialogListener
import prefs.PreferenceHelper
import refresh.RefreshSource
import splash.SplashViewModel

/**
 * Each override casts owner to a different type (SplashFragment, AMSWebView, DataSource). An
 * instance must only be registered in the role that matches its owner, or the cast throws
 * ClassCastException.
 */
class ActionHandler(val owner: Any) : Observer<Any?>, SwipeRefreshLayout.OnRefreshListener, RefreshSource.RefreshCallback {
  /**
   * Besides the owner cast, value must be a Result, or the cast throws before any branch runs.
   */
  override fun onChanged(value: Any?) {
    val fragment: SplashFragment = owner as SplashFragment
    val result: Result<*> = value as Result<*>
    if (result is Result.Success) {
      // Old stored settings are removed before the new JSON is saved under the same key.
      PreferenceHelper.remove(fragment.requireContext(), "settingsData")
      // SettingsCache.instance is created lazily here if nothing has set it yet.
      if (SettingsCache.instance == null) {
        SettingsCache.instance = SettingsCache()
      }

      val cache: SettingsCache = SettingsCache.instance!!
      // Clears the in-memory settings before the new JSON is saved and loadSettings is called
      // below.
      cache.settings = null
      val pagesValue: String = Gson().toJson(result.value)
      PreferenceHelper.save(fragment.requireContext(), pagesValue, "settingsData")
      val langLocal: String = PreferenceHelper.getString(fragment.requireContext(), "langLocal")
      if (SettingsCache.instance == null) {
        SettingsCache.instance = SettingsCache()
      }

      val settingsCache: SettingsCache = SettingsCache.instance!!
      val response: SettingsResponse? = settingsCache.loadSettings(fragment.requireContext())
      // A non-empty langLocal other than "0" counts as a language already chosen, so the
      // default-language step is skipped. An empty value or "0" counts as unset.
      if (langLocal.length > 0 && langLocal != "0") {
        io.sentry.android.core.SentryLogcatAdapter.d("CustomApp", "Language set")
      } else if (response != null) {
        try {
          val general: general1? = response.general1
          if ((if (general != null) general.default_language else null) != null) {
            // Keeps the text before the first underscore, e.g. "en_US" becomes "en". A value with
            // no underscore is kept whole.
            val defaultLanguage: String = response.general1.default_language.split("_")[0]
            val savedLanguage: String = PreferenceHelper.getString(fragment.requireContext(), "defaultLang")
            // The stored default is rewritten only when none is saved ("0") or it differs from the
            // new one. setLanguage below runs in both cases.
            if (savedLanguage == "0" || defaultLanguage != savedLanguage) {
              val message: StringBuilder = StringBuilder()
              message.append("Default Language set -- ")
              message.append(defaultLanguage)
              io.sentry.android.core.SentryLogcatAdapter.d("CustomApp", message.toString())
              PreferenceHelper.remove(fragment.requireContext(), "defaultLang")
              PreferenceHelper.remove(fragment.requireContext(), "defLanguageName")
              PreferenceHelper.save(fragment.requireContext(), defaultLanguage, "defaultLang")
              val languageName: String = fragment.getDefaultLanguageName()
              // The language name is stored only when non-empty, so "defLanguageName" stays
              // removed otherwise.
              if (languageName.length > 0) {
                PreferenceHelper.save(fragment.requireContext(), languageName, "defLanguageName")
              }
            }

            (fragment.requireActivity() as MainActivity).setLanguage(defaultLanguage)
          }
        } catch (e: Exception) {
          // Any exception in the language step is printed and swallowed, so onSettingsLoaded still
          // runs.
          e.printStackTrace()
        }
      }

      fragment.onSettingsLoaded()
    } else {
      if (result is Result.Failure) {
        val failure: Result.Failure = result
        val errorCode: Int? = failure.errorCode
        // Only a 419 code whose error message matches this text exactly, ignoring case, takes the
        // token path. A null message becomes the string "null" and fails the match, so every other
        // 419 reaches the stored-settings fallback.
        if (errorCode != null && errorCode == 419) {
          val errorBody: ErrorBody? = failure.errorBody
          // The master token was rejected: request a new one
          if (errorBody?.message.toString().equals("Unauthenticated. Invalid Master token.", ignoreCase = true)) {
            (fragment.getSharedViewModel() as SplashViewModel).getToken()
            return
          }
        }

        val storedSettings: StringBuilder = StringBuilder()
        storedSettings.append("")
        // Reads the saved settings with "0" as the default when the key is absent.
        storedSettings.append(fragment.requireContext().getSharedPreferences("CMS_SHARED_PREFERENCES", Context.MODE_PRIVATE).getString("settingsData", "0"))
        val settingsData: String = storedSettings.toString()
        // Any stored value other than "0" and the empty string lets loading continue with the
        // cached settings. Otherwise a modal dialog is shown.
        if (settingsData != "0" && settingsData.length > 0) {
          fragment.onSettingsLoaded()
        } else {
          val activity: FragmentActivity = fragment.requireActivity()
          AlertDialog.Builder(activity)
            .setMessage("Please try again later!")
            .setPositiveButton("OK", OkDialogListener(activity))
            .create()
            .show()
        }
      } else {
        // This handles results that are neither Success nor Failure. requireActivity throws if the
        // fragment is detached, and nothing is shown when the view is null.
        fragment.requireActivity()
        val fragmentView: View? = fragment.view
        if (fragmentView != null) {
          Snackbar.make(fragmentView, "Please try again later!", Snackbar.LENGTH_SHORT).show()
        }
      }
    }

  }

  /**
   * The swipe gesture is disabled and the spinner stopped before the connectivity check, so no
   * spinner stays visible while the page reloads.
   */
  override fun onRefresh() {
    val webView: AMSWebView = owner as AMSWebView
    val refreshLayout: SwipeRefreshLayout = webView.refreshLayout!!
    refreshLayout.setEnabled(false)
    webView.refreshLayout!!.setRefreshing(false)
    val context: Context = webView.context
    // Only Wi-Fi or cellular count as connected, so other transports take the offline branch.
    val manager: ConnectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    var connected = false
    val activeNetwork: Network? = manager.getActiveNetwork()
    if (activeNetwork != null) {
      val capabilities: NetworkCapabilities? = manager.getNetworkCapabilities(activeNetwork)
      if (capabilities != null && (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) || capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR))) {
        connected = true
      }
    }

    // When connected, the page view is shown and the inner WebView reloads its current URL.
    // Otherwise the offline view is shown.
    if (connected) {
      webView.showPage()
      val innerWebView: WebView = webView.webView!!
      innerWebView.reload()
    } else {
      webView.showOffline()
    }
  }

  /**
   * Returns whatever DataSource.load gives, unchanged.
   */
  override fun getData(): Any? {
    return (owner as DataSource).load()
  }
}
