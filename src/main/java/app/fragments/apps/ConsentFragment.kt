/*
 * Reads the form from the settings JSON stored under settingsData and fills in the title and text.
 * On accept, it writes the form as JSON and swaps in LaunchScreenFragment.
 */
package app.fragments.apps

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import app.galsanex.android.R
import app.galsanex.android.network.response.settingsResponse.SettingsResponse
import com.google.gson.Gson
import prefs.PreferenceHelper

/**
 * The consent form of the settings' consent add-on. Accepting stores the accepted form under
 * consentData, so the launch screen shows it no more, and goes on to the launch screen.
 */
class ConsentFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_consent, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val settingsData = PreferenceHelper.getValue(requireContext(), "settingsData")
        // If any level of the settings is missing, form stays null and both texts show as empty.
        val form = Gson().fromJson(settingsData, SettingsResponse::class.java)
            ?.billing?.subscription_add_ons?.consent_form_feature?.data
        view.findViewById<TextView>(R.id.consent_title).text = form?.form_title.orEmpty()
        view.findViewById<TextView>(R.id.consent_text).text = form?.form_text.orEmpty()
        view.findViewById<View>(R.id.btn_accept).setOnClickListener {
            // When no form was found, Gson writes the text null under consentData.
            PreferenceHelper.save(requireContext(), Gson().toJson(form), "consentData")
            // The replace is not added to the back stack, so Back does not return to this form.
            requireActivity().supportFragmentManager.beginTransaction()
                .replace(R.id.container, LaunchScreenFragment())
                .commit()
        }
    }
}
