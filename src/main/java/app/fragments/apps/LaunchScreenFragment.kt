/*
 * Decides where the app goes after the launch screen, based on the settings JSON stored under
 * "settingsData". onViewCreated parses those settings and applies them through AppThemeManager. It
 * then checks the multisite add-on and either switches the container to MultiSiteFragment or
 * SplashFragment, or falls through to navigateConsent. navigateConsent shows ConsentFragment or,
 * after a one-second delay, calls openHome, which starts HomeActivity and finishes the current
 * activity. While this fragment is on screen, Back closes every activity in the task rather than
 * stepping back through fragments.
 */
package app.fragments.apps

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import android.content.Intent
import app.galsanex.android.ui.activities.HomeActivity
import app.api.ApiClient
import app.galsanex.android.R
import app.galsanex.android.network.response.settingsResponse.SettingsResponse
import base.BaseFragment
import com.google.gson.Gson
import databinding.FragmentLaunchScreenBinding
import prefs.PreferenceHelper
import app.repository.AppRepository
import app.state.AppThemeManager
import splash.SplashViewModel

class LaunchScreenFragment : BaseFragment<SplashViewModel, FragmentLaunchScreenBinding, AppRepository>() {
    companion object{
        const val DEFAULT_VALUE = 0
    }

    /**
     * The callback is bound to this fragment's lifecycle, so it only intercepts Back while the
     * fragment is started and is removed when the fragment is destroyed.
     */
    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)

        val am = activity
        am?.onBackPressedDispatcher?.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    try {
                        // finishAffinity closes this activity and all activities below it in the
                        // same task with the same affinity, so Back exits instead of revealing an
                        // earlier screen.
                        requireActivity().finishAffinity()
                    } catch (ex: Exception) {
                        ex.printStackTrace()
                    }
                }
            }
        )
    }

    override fun onViewCreated(view: View) {
        // Any exception in this block, including a parse failure or missing settings, is only
        // printed, and no navigation happens.
        try {
            val settingsData = PreferenceHelper.getValue(requireContext(), "settingsData")
            val settings = Gson().fromJson(settingsData, SettingsResponse::class.java)

            AppThemeManager.applySettings(settings)

            val consentData = PreferenceHelper.getValue(requireContext(), "consentData")


            // The multisite route is taken only when the add-on exists, its status is 1 and the
            // stored "multiSite" value is "0"; every other case falls through to navigateConsent.
            if (settings.billing != null && settings.billing.subscription_add_ons != null && settings.billing.subscription_add_ons.multisite_support_feature != null) {
                if (settings.billing.subscription_add_ons.multisite_support_feature.status == 1 && PreferenceHelper.getValue(
                        requireContext(),
                        "multiSite"
                    ) == "0"
                ) {
                    // A null or empty connected-store list goes to the consent path rather than
                    // the store-matching logic.
                    if (settings.billing.subscription_add_ons.multisite_support_feature.data != null && settings.billing.subscription_add_ons.multisite_support_feature.data.multisite_connected_stores != null && settings.billing.subscription_add_ons.multisite_support_feature.data.multisite_connected_stores.isNotEmpty()) {

                        val connectedStores =
                            settings.billing.subscription_add_ons.multisite_support_feature.data.multisite_connected_stores.toMutableList()

                        // This is the device locale's country code, such as "IN", compared
                        // case-insensitively against each store's country_iso.
                        val countryCount = context?.resources?.configuration?.locale?.country!!
                        var foundCount = 0
                        var foundId: String? = ""
                        // Count the connected stores whose country matches the device locale
                        if (connectedStores.size > 1) {

                            for (i in 0 until connectedStores.size) {
                                val element = connectedStores[i]
                                if (countryCount.equals(
                                        element.country_iso,
                                        true
                                    )
                                ) {
                                    foundCount++
                                    foundId = element.client_id
                                }
                            }
                        } else if (connectedStores.size == 1) {
                            // A single connected store is chosen regardless of its country.
                            foundCount = 1
                            foundId = connectedStores[0].client_id
                        }

                        // foundId starts as "" rather than null, so this check only fails when the
                        // matched store's client_id is itself null.
                        if (foundCount == 1 && foundId != null) {
                            navigateMultisite()
                        } else {
                            navigateToHome()
                        }
                    } else {
                        navigateConsent(settings, consentData)
                    }

                } else {
                    navigateConsent(settings, consentData)
                }

            } else {
                navigateConsent(settings, consentData)
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Inflating with attachToRoot false only uses the container for layout parameters; the view is
     * not attached here.
     */
    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentLaunchScreenBinding {
        return FragmentLaunchScreenBinding.bind(
            inflater.inflate(
                R.layout.fragment_launch_screen,
                container,
                false
            )
        )
    }

    override fun createPresenter(): AppRepository {
        return AppRepository(ApiClient.createApi())
    }

    override fun initData() {}


    /**
     * Replaces the container with MultiSiteFragment and sets "fromStart" to true in its arguments;
     * the transaction is added to the back stack.
     */
    fun navigateToHome() {
        try {


            // The isAdded check keeps requireActivity from throwing once the fragment has been
            // detached.
            if (isAdded) {
                val fragmentTransaction =
                    requireActivity().supportFragmentManager.beginTransaction()

                val fragment = MultiSiteFragment()
                val bundle = Bundle()
                bundle.putBoolean("fromStart", true)
                fragment.arguments = bundle
                fragmentTransaction.replace(
                    R.id.container,
                    fragment
                )
                fragmentTransaction.addToBackStack(null)
                fragmentTransaction.commit()
            }


        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * ConsentFragment is shown only when three things hold: the consent add-on status is 1, the
     * form_bool flag is 1 and consentData is "0". Otherwise the home screen opens after a delay.
     */
    fun navigateConsent(settings: SettingsResponse, consentData: String) {
        try {

            var hasConsentFeature = false
            if (settings.billing != null && settings.billing.subscription_add_ons != null && settings.billing.subscription_add_ons.consent_form_feature?.status == 1) {
                hasConsentFeature = true
            }

            val hasFormData =
                settings.billing != null && settings.billing.subscription_add_ons != null && settings.billing.subscription_add_ons.consent_form_feature?.data?.form_bool == 1

            if (hasConsentFeature && hasFormData && consentData == "0") {
                if (isAdded) {
                    val fragmentTransaction =
                        requireActivity().supportFragmentManager.beginTransaction()
                    // Unlike the other two transactions, this one is not added to the back stack.
                    fragmentTransaction.replace(
                        R.id.container,
                        ConsentFragment()
                    )
                    fragmentTransaction.commit()
                }
            } else {
                if (activity != null && isAdded) {
                    // The no-argument Handler posts to the current thread's looper; openHome runs
                    // one second later and checks again that the fragment is still attached.
                    Handler().postDelayed({ openHome() }, 1000L)
                }
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * Writes "1" under "multiSite" in the CMS_SHARED_PREFERENCES file, then replaces the container
     * with SplashFragment on the back stack.
     */
    fun navigateMultisite() {
        val userMultisite = requireContext().getSharedPreferences(
            "CMS_SHARED_PREFERENCES",
            Context.MODE_PRIVATE
        ).edit()
        userMultisite.putString("multiSite", "1")
        // apply saves the preference asynchronously, so navigation does not wait for the disk
        // write.
        userMultisite.apply()

        try {

            if (isAdded) {
                val fragmentTransaction =
                    requireActivity().supportFragmentManager.beginTransaction()

                val fragment = SplashFragment()

                fragmentTransaction.replace(
                    R.id.container,
                    fragment
                )
                fragmentTransaction.addToBackStack(null)
                fragmentTransaction.commit()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /** The continuation after the launch screen: home replaces the start activity. */
    fun openHome() {
        // The fragment may have been detached during the one-second delay; the check stops
        // startActivity and requireActivity from throwing in that case.
        if (activity != null && isAdded) {
            startActivity(Intent(requireContext(), HomeActivity::class.java))
            requireActivity().finish()
        }
    }
}
