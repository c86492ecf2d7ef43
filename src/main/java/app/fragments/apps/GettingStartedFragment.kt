/*
 * Inflates the intro layout into a binding built by hand and attaches click listeners to its
 * continue button and its skip text, passing each listener this fragment and the index 0.
 */
package app.fragments.apps

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.viewbinding.ViewBindings
import app.api.ContentApi
import app.repository.AppRepository
import app.galsanex.android.R
import base.BaseFragment
import databinding.GettingStartedBinding
import splash.SplashViewModel

/**
 * Intro screen of AuthActivity. Continue signs in through the web site (LoginClickListener), Skip
 * goes on with the default client credentials (TitleBarClickListener).
 */
class GettingStartedFragment : BaseFragment<SplashViewModel, GettingStartedBinding, AppRepository>() {
    @SuppressLint("HardwareIds")
    override fun onStart() {
        super.onStart()

        // Set in onStart rather than onViewCreated, so each return to the screen installs a new
        // LoginClickListener in place of the previous one.
        binding.btnContinue.setOnClickListener(LoginClickListener(0, this))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Set once per view creation, unlike the continue listener.
        binding.txtSkip.setOnClickListener(TitleBarClickListener(0, this))
    }

    override fun getFragmentBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): GettingStartedBinding {
        val view = inflater.inflate(R.layout.fragment_getting_started, container, false)
        // missingId moves to each view just before its lookup, so the exception names the first
        // view the layout lacks. All eight views must exist, although only the root, btnContinue
        // and txtSkip go into the binding.
        var missingId = R.id.btn_continue
        val btnContinue = ViewBindings.findChildViewById<TextView>(view, R.id.btn_continue)
        if (btnContinue != null) {
            missingId = R.id.center_guide
            if (ViewBindings.findChildViewById<Guideline>(view, R.id.center_guide) != null) {
                missingId = R.id.img_app_icons
                if (ViewBindings.findChildViewById<ImageView>(view, R.id.img_app_icons) != null) {
                    missingId = R.id.progress_bar
                    if (ViewBindings.findChildViewById<ProgressBar>(view, R.id.progress_bar) != null) {
                        missingId = R.id.top_guide
                        if (ViewBindings.findChildViewById<Guideline>(view, R.id.top_guide) != null) {
                            missingId = R.id.txtSkip
                            val txtSkip = ViewBindings.findChildViewById<TextView>(view, R.id.txtSkip)
                            if (txtSkip != null) {
                                missingId = R.id.txt_websites_to_apps
                                if (ViewBindings.findChildViewById<TextView>(view, R.id.txt_websites_to_apps)
                                    != null
                                ) {
                                    missingId = R.id.website_to_app_desc
                                    if (ViewBindings.findChildViewById<TextView>(view, R.id.website_to_app_desc)
                                        != null
                                    ) {
                                        // The root view must be a ConstraintLayout, or the cast
                                        // throws.
                                        return GettingStartedBinding(view as ConstraintLayout, btnContinue, txtSkip)
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the lookups failed.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun createViewModel(): AppRepository {
        // Returns a repository over a ContentApi made by the shared apiClient.
        val apiService = apiClient.createApi(ContentApi::class.java)
        val repository = AppRepository(apiService)
        return repository
    }

    override fun cancelRequests() {

    }
}
