/*
 * Click listener whose behaviour is picked by caseId at construction. Case 0 treats target as a
 * LanguageSelectionFragment and dismisses its bottom-sheet dialog. Any other value treats target
 * as an AMSTitleBar and asks its title-bar callbacks to set the left action to BACK. The target's
 * type must match the case, or the cast in onClick throws ClassCastException.
 */
package app.fragments.apps;

import android.view.View;

import app.titlebar.TitleBarCallbacks;

import com.appmysite.baselibrary.titlebar.AMSTitleBar;

import kotlin.jvm.internal.Intrinsics;

public final class BottomSheetClickListener implements View.OnClickListener {
    /**
     * Only 0 is special; every other value runs the title-bar branch.
     */
    public final int caseId;
    public final Object target;

    public BottomSheetClickListener(int i, Object obj) {
        this.caseId = i;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.caseId) {
            case 0:
                LanguageSelectionFragment languageSelectionFragment = (LanguageSelectionFragment) this.target;
                Intrinsics.checkNotNullParameter(languageSelectionFragment, "languageSelectionFragment");
                androidx.appcompat.app.AppCompatDialog dialog = languageSelectionFragment.bottomSheetDialog;
                // A null dialog means the property was never set, so the click throws instead of
                // being ignored quietly.
                if (dialog != null) {
                    dialog.dismiss();
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("bottomSheetDialog");
                    throw null;
                }
            default:
                AMSTitleBar titleBar = (AMSTitleBar) this.target;
                Intrinsics.checkNotNullParameter(titleBar, "titleBar");
                // With no listener set, the click does nothing; any exception from setLeftAction
                // is printed and swallowed.
                try {
                    TitleBarCallbacks titleBarCallbacks = titleBar.titleBarListener;
                    if (titleBarCallbacks != null) {
                        titleBarCallbacks.setLeftAction(AMSTitleBar.LeftButton.BACK);
                        return;
                    }
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
        }
    }
}
