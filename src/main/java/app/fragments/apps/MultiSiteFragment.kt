/*
 * Presents the connected stores of a multisite subscription as a pickable list and switches the
 * app to the picked store. onViewCreated sets up the title bar from the fromBottom and fromStart
 * arguments. It then reads the cached SettingsResponse, turns each entry of
 * multisite_connected_stores into a SiteItem and hands the list to the AMSMergeAppView. Because
 * this fragment registers itself as the view's MergeAppListener, a tap comes back through
 * onStoreSelected, which saves the chosen credentials, updates AppSession and starts MainActivity.
 */
package app.fragments.apps

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import app.base.BaseFragment
import prefs.PreferenceHelper
import app.galsanex.android.MainActivity
import app.galsanex.android.databinding.FragmentMultiSiteBinding
import app.galsanex.android.network.response.settingsResponse.SettingsResponse
import app.galsanex.android.ui.activities.HomeActivity
import app.galsanex.android.ui.models.SiteItem
import app.state.AppSession
import app.api.ApiClient
import app.api.ContentApi
import app.repository.AppRepository
import app.api.SettingsCache

import com.appmysite.baselibrary.mergeapp.AMSMergeAppView
import com.appmysite.baselibrary.mergeapp.MergeAppListener
import com.appmysite.baselibrary.titlebar.AMSTitleBar
import app.titlebar.TitleBarCallbacks

import java.util.Locale

/**
 * Gives BaseFragment its binding through inflateBinding and its AppRepository through
 * createViewModel, and receives store taps and title-bar events through the two listener
 * interfaces.
 */
class MultiSiteFragment : BaseFragment<FragmentMultiSiteBinding, AppRepository>(),MergeAppListener,
    TitleBarCallbacks {
    /**
     * Assigned at the start of onViewCreated, and reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var amsMergeApp:AMSMergeAppView
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        amsMergeApp=binding.amsMergeApp
        binding.titleBar.setTitleBarHeading("Site")
        binding.titleBar.setTitleBarListener(this)
        // When fromBottom is true, the left button is MENU if the hosting HomeActivity has its
        // menu enabled and NONE otherwise. When it is false, the button is BACK, and a missing key
        // leaves the button as it is. If the host is not a HomeActivity, the cast throws and the
        // catch leaves the button unchanged.
        try {
            if (arguments != null) {
                if (requireArguments().containsKey("fromBottom")) {
                    if (requireArguments().getBoolean("fromBottom")) {
                        if ((requireActivity() as HomeActivity).isMenuEnabled)
                            binding.titleBar.setLeftButton(AMSTitleBar.LeftButton.MENU)
                        else
                            binding.titleBar.setLeftButton(AMSTitleBar.LeftButton.NONE)
                    } else {
                        binding.titleBar.setLeftButton(AMSTitleBar.LeftButton.BACK)
                    }
                }
            }
        } catch (e: Exception) {
        }
        // When fromStart is true, the plain heading replaces the title bar, and when it is false,
        // the title bar shows and the heading hides. Without the key, both keep their layout
        // visibility.
        try {
            if (arguments != null) {
                if (requireArguments().containsKey("fromStart")) {
                    if (requireArguments().getBoolean("fromStart")) {
                        binding.heading.visibility = View.VISIBLE
                        binding.titleBar.visibility = View.GONE
                    } else {
                        binding.heading.visibility = View.GONE
                        binding.titleBar.visibility = View.VISIBLE
                    }
                }
            }
        } catch (e: Exception) {
        }

        // Routes taps on the merge view's items to onStoreSelected.
        amsMergeApp.setMergeAppListener(this)

        // When MainActivity hosts this screen, its imagesGroup is hidden.
        if (activity is MainActivity)
            (activity as MainActivity).imagesGroup.visibility = View.GONE

        // Lazily create the shared settings cache
        if (SettingsCache.instance == null) {
            SettingsCache.instance = SettingsCache()
        }
        val settingsCache = SettingsCache.instance!!
        val settingsResponse: SettingsResponse? = settingsCache.loadSettings(requireContext())

        // A null response or a missing or empty store list skips the block below, so the merge
        // view gets no items at all.
        if (settingsResponse != null && settingsResponse.billing?.subscription_add_ons?.multisite_support_feature?.data?.multisite_connected_stores != null && settingsResponse.billing?.subscription_add_ons?.multisite_support_feature?.data?.multisite_connected_stores?.isNotEmpty() == true) {

            // Builds one SiteItem per store, in settings order, and the guard above makes the size
            // lookup and each !! non-null.
            val list = mutableListOf<SiteItem>()
            for (index in 0 until settingsResponse.billing?.subscription_add_ons?.multisite_support_feature?.data?.multisite_connected_stores?.size!!) {
                val siteItem = SiteItem()

                siteItem.clientId = settingsResponse.billing?.subscription_add_ons?.multisite_support_feature?.data?.multisite_connected_stores!![index].client_id
                siteItem.clientSecret = settingsResponse.billing?.subscription_add_ons?.multisite_support_feature?.data?.multisite_connected_stores!![index].secret
                val countryIso = settingsResponse.billing?.subscription_add_ons?.multisite_support_feature?.data?.multisite_connected_stores!![index].country_iso
                siteItem.countryName=settingsResponse.billing?.subscription_add_ons?.multisite_support_feature?.data?.multisite_connected_stores!![index].country_name
                siteItem.appName = settingsResponse.billing?.subscription_add_ons?.multisite_support_feature?.data?.multisite_connected_stores!![index].app_name
                val isParent = settingsResponse.billing?.subscription_add_ons?.multisite_support_feature?.data?.multisite_connected_stores!![index].is_parent
                siteItem.showAppIcon=settingsResponse.billing?.subscription_add_ons?.multisite_support_feature?.data?.multisite_connected_stores!![index].show_app_icon
                siteItem.showAppName=settingsResponse.billing?.subscription_add_ons?.multisite_support_feature?.data?.multisite_connected_stores!![index].show_app_name
                siteItem.showCountryFlag = settingsResponse.billing?.subscription_add_ons?.multisite_support_feature?.data?.multisite_connected_stores!![index].show_country_flag
                siteItem.showCountryName = settingsResponse.billing?.subscription_add_ons?.multisite_support_feature?.data?.multisite_connected_stores!![index].show_country_name
                siteItem.showSiteUrl = settingsResponse.billing?.subscription_add_ons?.multisite_support_feature?.data?.multisite_connected_stores!![index].show_site_url
                // siteUrl is filled only for a non-empty URL that begins with http, and it keeps
                // its scheme. Any other value leaves siteUrl unset.
                if(settingsResponse.billing?.subscription_add_ons?.multisite_support_feature?.data?.multisite_connected_stores!![index].site_url.count() > 0 && settingsResponse.billing?.subscription_add_ons?.multisite_support_feature?.data?.multisite_connected_stores!![index].site_url.startsWith("http"))
                {
                    val domain = settingsResponse.billing?.subscription_add_ons?.multisite_support_feature?.data?.multisite_connected_stores!![index].site_url.replace(
                        "https://",
                        ""
                    ).replace("http://", "")
                    siteItem.siteUrl=settingsResponse.billing?.subscription_add_ons?.multisite_support_feature?.data?.multisite_connected_stores!![index].site_url
                }
                // show_country_flag == 1 wins even when show_app_icon is also 1, and with neither
                // equal to 1, imageUrl stays unset. For example, country_iso IN yields flag_url +
                // in.png.
                if (settingsResponse.billing?.subscription_add_ons?.multisite_support_feature?.data?.multisite_connected_stores!![index].show_country_flag == 1)
                {
                    siteItem.imageUrl=settingsResponse.aws_directory?.countriesFlagUrl?.flag_url + countryIso.lowercase(
                        Locale.getDefault()
                    ) + ".png"
                } else if (settingsResponse.billing?.subscription_add_ons?.multisite_support_feature?.data?.multisite_connected_stores!![index].show_app_icon == 1)
                {
                    // The icon path is aws_url, then /user_id/app_id/, then the appIcon display
                    // segment and the lowercased file name. For example, user_id 12, app_id 34 and
                    // Logo.PNG give aws_url + /12/34/ + display + logo.png.
                    siteItem.imageUrl=settingsResponse.aws_url + "/" + settingsResponse.billing?.subscription_add_ons?.multisite_support_feature?.data?.multisite_connected_stores!![index].user_id + "/" + settingsResponse.billing?.subscription_add_ons?.multisite_support_feature?.data?.multisite_connected_stores!![index].app_id + "/" + settingsResponse.aws_directory?.appIcon?.display + settingsResponse.billing?.subscription_add_ons?.multisite_support_feature?.data?.multisite_connected_stores!![index].app_icon_image.lowercase(
                        Locale.getDefault()
                    )
                }


                list.add(siteItem)
            }
            // Passes a copy, so later changes to list do not reach the view.
            amsMergeApp.setItems(list.toList())


        }

    }


    /**
     * Pairs the store's client id, secret and app name with their preference keys, sets multiSite
     * to 1, removes masterToken and copies the credentials into AppSession before starting
     * MainActivity. A null clientId, clientSecret or appName throws at its !!, so the trace is
     * printed, MainActivity does not start, and writes made before that point remain.
     */
    override fun onStoreSelected(site: SiteItem) {
        try {
            PreferenceHelper.saveString(requireContext(), site.clientId!!, "client_id")
            PreferenceHelper.saveString(requireContext(), site.clientSecret!!, "client_secret")
            PreferenceHelper.saveString(requireContext(), "1", "multiSite")
            PreferenceHelper.saveString(requireContext(), site.appName!!, "MergeAppName")
            PreferenceHelper.remove(requireContext(), "masterToken")
            AppSession.clientId = site.clientId!!
            AppSession.clientSecret = site.clientSecret!!
            val i = Intent(requireContext(), MainActivity::class.java)
            startActivity(i)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Each call wraps a new ApiClient API in a fresh AppRepository.
     */
    override fun createViewModel(): AppRepository {
        val api = ApiClient.createApi()
        return AppRepository(api)
    }

    /**
     * attachToParent is false because the FragmentManager adds the fragment's view to the
     * container.
     */
    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ): FragmentMultiSiteBinding {
        return FragmentMultiSiteBinding.inflate(inflater, container, false)
    }


    /**
     * This hook and the empty title-bar hooks below give close, search, right-button and menu
     * events no effect on this screen.
     */
    override fun onClose() {
    }

    override fun onSearch(query: String) {
    }

    override fun setLeftAction(leftButtonAction: AMSTitleBar.LeftButton) {
        // Passes the button chosen in onViewCreated on to the base class's handleLeftButton.
        handleLeftButton(leftButtonAction, this)
    }

    override fun setRightAction(rightButtonAction: AMSTitleBar.RightButton) {

    }

    override fun onPause() {
        super.onPause()
    }

    override fun onMenuClick() {

    }

}
