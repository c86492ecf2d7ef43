/*
 * Click listener with two behaviours chosen by caseId. Case 0 applies the language picked in a
 * LanguageSelectionFragment: it sets AppGlobals.languageName, writes the name, title and short
 * code to preferences, then starts EmptyActivity. Any other value asks an AMSTitleBar's callbacks
 * to set the left action to MENU. Exceptions inside the try blocks are printed and the click ends
 * there.
 */
package app.fragments.apps;

import android.content.Intent;
import android.view.View;

import app.galsanex.android.AppGlobals;

import app.galsanex.android.network.models.CustomerLanguageModel;
import app.galsanex.android.ui.activities.EmptyActivity;
import app.titlebar.TitleBarCallbacks;

import com.appmysite.baselibrary.titlebar.AMSTitleBar;

import kotlin.jvm.internal.Intrinsics;

import prefs.PreferenceHelper;

public final class LanguageClickListener implements View.OnClickListener {
    public final int caseId;
    public final Object target;

    public LanguageClickListener(int i, Object obj) {
        this.caseId = i;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.caseId) {
            case 0:
                LanguageSelectionFragment languageSelectionFragment = (LanguageSelectionFragment) this.target;
                Intrinsics.checkNotNullParameter(languageSelectionFragment, "languageSelectionFragment");
                CustomerLanguageModel customerLanguageModel = languageSelectionFragment.getSelectedLanguage();
                // A missing selection throws here, outside the try block, so the catch below does
                // not handle it.
                if (customerLanguageModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("languageData");
                    throw null;
                }
                try {
                    String name = customerLanguageModel.getName();
                    Intrinsics.checkNotNullParameter(name, "<set-?>");
                    // If a later preference write throws, the global already holds the new name,
                    // the remaining preferences are not written and EmptyActivity is not started.
                    AppGlobals.languageName = name;
                    // Arguments are context, value, then key, as the keys languageName,
                    // languageTitle and langLocal show.
                    PreferenceHelper.putString(languageSelectionFragment.requireContext(), customerLanguageModel.getName(), "languageName");
                    PreferenceHelper.putString(languageSelectionFragment.requireContext(), customerLanguageModel.getTitle(), "languageTitle");
                    // Stores the part of the language code before the first "-"
                    PreferenceHelper.putString(languageSelectionFragment.requireContext(), (String) kotlin.text.StringsKt.split(customerLanguageModel.getCode(), new String[]{"-"}, false, 0).get(0), "langLocal");
                    // EmptyActivity is started only after the name is stored in
                    // AppGlobals.languageName and all three preferences are written.
                    languageSelectionFragment.startActivity(new Intent(languageSelectionFragment.requireContext(), EmptyActivity.class));
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            default:
                AMSTitleBar titleBar = (AMSTitleBar) this.target;
                Intrinsics.checkNotNullParameter(titleBar, "titleBar");
                try {
                    // With no listener set, the click is ignored; any exception from setLeftAction
                    // is printed and swallowed.
                    TitleBarCallbacks titleBarCallbacks = titleBar.titleBarListener;
                    if (titleBarCallbacks != null) {
                        titleBarCallbacks.setLeftAction(AMSTitleBar.LeftButton.MENU);
                        return;
                    }
                    return;
                } catch (Exception e2) {
                    e2.printStackTrace();
                    return;
                }
        }
    }
}
