/*
 * Lists the admin's apps through an AMSMyAppsView and answers its callbacks. onViewCreated
 * restores the admin token if it is unset, builds a Retrofit UserApi at AppSession.baseUrl and
 * gets an AdminViewModel through ViewModelFactory. This must happen before setupListView,
 * setupGridView, loadData or the search callbacks run, since they all use the lateinit viewModel.
 * The view model's state flow feeds either the list or the grid adapter, and its logoutResult is
 * observed while the view lives. Opening an app, starting the main screen and logging out all end
 * in MainActivity.
 */
package app.fragments.apps

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager

import androidx.browser.customtabs.CustomTabsIntent
import app.galsanex.android.AppGlobals
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope

import app.base.ViewModelFactory
import app.callbacks.MyAppsCallbacks
import logging.ErrorLogger
import app.galsanex.android.MainActivity
import app.galsanex.android.R
import app.state.AppSession
import splash.AdminLogoutServiceTask
import splash.AdminViewModel
import app.api.UserApi
import app.models.AmsItem
import app.models.AmsItemListener

import com.appmysite.baselibrary.myapp.AMSMyAppsView
import com.google.gson.Gson

import io.sentry.android.core.SentryLogcatAdapter

import kotlinx.coroutines.launch

import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class MyAppsFragment : Fragment(), AmsItemListener, MyAppsCallbacks {
    lateinit var viewModel: AdminViewModel
    /**
     * Bound to R.id.ams_my_app in onViewCreated, and it calls back into this fragment through
     * setListener.
     */
    lateinit var amsApp: AMSMyAppsView

    companion object {
        const val NO_VALUE = 0
    }

    /**
     * Opens AppGlobals.webBaseUrl in a Custom Tab.
     */
    override fun openWebsite() {
        val customTabsIntent = CustomTabsIntent.Builder().build()
        customTabsIntent.launchUrl(requireContext(), Uri.parse(AppGlobals.webBaseUrl))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        val view: View = inflater.inflate(R.layout.fragment_my_apps, container, false)
        return view
    }

    /**
     * Collection runs in the view's lifecycleScope, so it stops when the view is destroyed.
     */
    override fun setupGridView() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.state.collect {
                // Each emitted state value replaces the grid adapter's data.
                amsApp.mainGridAdapter.submitData(it)
            }
        }
    }


    override fun onItemClick(amsItem: AmsItem) {
        // Hands the tapped item's client id and secret to ErrorLogger.log, then opens
        // MainActivity. A null id or secret throws at !!, and then no activity starts.
        ErrorLogger.log(
            requireContext(), amsItem.clientId!!,
            amsItem.clientSecret!!
        )
        requireActivity().startActivity(Intent(context, MainActivity::class.java))
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // An empty or "0" token counts as unset and is reloaded from CMS_SHARED_PREFERENCES. If
        // that key is absent too, the token becomes "0".
        if (AppSession.adminToken == "" ||  AppSession.adminToken == "0") {
            val preferences = requireContext().getSharedPreferences(
                "CMS_SHARED_PREFERENCES", Context.MODE_PRIVATE
            )
            AppSession.adminToken =
                preferences.getString("admin_token", "0").toString()
        }

        amsApp = view.findViewById(R.id.ams_my_app)
        amsApp.setListener(this)

        val retrofitBuilder =
            Retrofit.Builder()
                .baseUrl(AppSession.baseUrl)
                .addConverterFactory(GsonConverterFactory.create(Gson()))

        val b = OkHttpClient.Builder()
        // BASIC logs only the request and response lines, without headers or bodies.
        b.addInterceptor(HttpLoggingInterceptor().apply { level = HttpLoggingInterceptor.Level.BASIC })

        retrofitBuilder.client(b.build())

        val s = retrofitBuilder.build().create(UserApi::class.java)
        val factory = ViewModelFactory(s)

        // Scoped to this fragment, so the view model survives configuration changes, and the
        // factory runs only when no instance exists yet.
        viewModel = ViewModelProvider(this, factory)[AdminViewModel::class.java]
        viewModel.listener = this

        setupListView()

        viewModel.logoutResult.observe(viewLifecycleOwner, LogMetricsCallback(this))

    }

    override fun setupListView() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.state.collect {
                amsApp.mainListAdapter.submitData(it)
            }
        }
    }

    override fun loadData() {
        // Runs in viewModelScope, so the task outlives the view and stops only when the view model
        // is cleared.
        viewModel.viewModelScope.launch {
            AdminLogoutServiceTask(viewModel)(this)
        }
    }

    override fun onStop() {
        super.onStop()
    }

    /**
     * Clears the admin token in memory and in preferences and passes "0" credentials to
     * ErrorLogger.log. It then starts MainActivity as the root of a cleared task, so Back cannot
     * return here.
     */
    fun onLogoutSuccess() {
        SentryLogcatAdapter.d("Custom", "Inside logout success")

        AppSession.adminToken = ""
        requireContext().getSharedPreferences(
            "CMS_SHARED_PREFERENCES",
            Context.MODE_PRIVATE
        )
            .edit()
            .remove("admin_token")
            .apply()




        context?.let { context ->
            ErrorLogger.log(context, "0", "0")
        }
        val mainIntent = Intent(requireContext(), MainActivity::class.java)
        mainIntent.flags =
            Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        startActivity(mainIntent)
        requireActivity().finish()
    }

    override fun onSearchTextChanged(text: String) {
        // Stores the query and hides the keyboard, and with no view or activity attached, only the
        // query is stored.
        viewModel.lastQuery = text
        view?.let { v ->
            activity?.let {
                val imm =
                    it.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(v.windowToken, 0)
            }
        }
        return
    }

    override fun onStartMainActivity() {
        // Only when client_id and client_secret are both missing or "0" are the AppSession
        // credentials passed to ErrorLogger.log. A stored client_id of 42 skips that step and goes
        // straight to MainActivity.
        if (requireContext().getSharedPreferences(
                "CMS_SHARED_PREFERENCES", Context.MODE_PRIVATE
            )
                .getString("client_id", "0")
                .toString() == "0" && requireContext().getSharedPreferences(
                "CMS_SHARED_PREFERENCES",
                Context.MODE_PRIVATE
            )
                .getString("client_secret", "0").toString() == "0"
        ) {
            ErrorLogger.log(
                requireContext(), AppSession.clientId,
                AppSession.clientSecret
            )
        }
        startActivity(Intent(context, MainActivity::class.java))
    }

    override fun onLogoutClicked() {
        // Logout goes straight to onLogoutSuccess, with no server call from here.
        onLogoutSuccess()
    }

    override fun onSearchCleared() {
        view?.let { v ->
            activity?.let {
                val imm =
                    it.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(v.windowToken, 0)
            }
        }
        // Clearing the search resets lastQuery to an empty string after the keyboard is hidden.
        viewModel.lastQuery = ""
    }

}
