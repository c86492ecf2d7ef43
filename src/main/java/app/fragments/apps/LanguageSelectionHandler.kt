/*
 * Serves as the adapter's selection callback. It stores the picked language on the fragment and
 * loads the confirmation layout into the fragment's shared bottom sheet. It then wires the close
 * icon and continue button to their listeners and shows the sheet.
 */
package app.fragments.apps

import android.widget.ImageView
import android.widget.TextView
import app.galsanex.android.R
import app.galsanex.android.network.models.CustomerLanguageModel

class LanguageSelectionHandler(private val fragment: LanguageSelectionFragment) : (CustomerLanguageModel) -> Unit {
    override fun invoke(selectedLanguage: CustomerLanguageModel) {
        fragment.selectedLanguage = selectedLanguage
        fragment.bottomSheetDialog.setContentView(R.layout.language_confirmation_dialog)
        val mImageView = fragment.bottomSheetDialog.findViewById<ImageView>(R.id.img_close)
        val btnTextView = fragment.bottomSheetDialog.findViewById<TextView>(R.id.btn_continue)
        mImageView!!.setOnClickListener(BottomSheetClickListener(0, fragment))
        btnTextView!!.setOnClickListener(LanguageClickListener(0, fragment))
        fragment.bottomSheetDialog.show()
    }
}
