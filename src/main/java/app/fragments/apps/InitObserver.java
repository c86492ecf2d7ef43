/*
 * Handles the result of the init request during splash startup. On success it compares the init
 * response with settings cached by SettingsCache, then either continues with the cache or requests
 * fresh settings using AppGlobals.masterToken. A Failure with code 419 and a matching
 * invalid-master-token message requests a new token instead. Every other failure or unknown result
 * requests settings and shows a retry snackbar.
 */
package app.fragments.apps;

import android.view.View;

import app.galsanex.android.network.response.ErrorBody;
import app.galsanex.android.network.response.InitApiResponse;
import app.galsanex.android.network.response.settingsResponse.SettingsResponse;

import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;

import app.api.Result;
import app.api.SettingsCache;

public final class InitObserver implements androidx.lifecycle.Observer<Object> {
    public final SplashFragment target;

    public InitObserver(SplashFragment splashFragment) {
        this.target = splashFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        Result result = (Result) obj;
        SplashFragment splashFragment = this.target;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(splashFragment, "splashFragment");
        boolean isSuccess = result instanceof Result.Success;
        if (isSuccess) {
            Gson gson = new Gson();
            // The success value is round-tripped through JSON to turn it into an InitApiResponse,
            // whatever its runtime type.
            String json = gson.toJson(((Result.Success) result).value);
            try {
                if (json != null) {
                    InitApiResponse initApiResponse = (InitApiResponse) gson.fromJson(json, InitApiResponse.class);
                    // Creates the shared SettingsCache on first use.
                    if (SettingsCache.instance == null) {
                        SettingsCache.instance = new SettingsCache();
                    }
                    SettingsCache settingsCache = SettingsCache.instance;
                    kotlin.jvm.internal.Intrinsics.checkNotNull(settingsCache);
                    SettingsResponse loadSettings = settingsCache.loadSettings(splashFragment.requireContext());
                    // Cached settings are reused only when both id and init timestamp match the init response.
                    if ((loadSettings != null ? loadSettings.get_id() : null) != null && loadSettings.getInit_updated_at() != null && (initApiResponse != null ? initApiResponse.get_id() : null) != null && initApiResponse.getInit_updated_at() != null && kotlin.jvm.internal.Intrinsics.areEqual(loadSettings.get_id(), initApiResponse.get_id()) && kotlin.jvm.internal.Intrinsics.areEqual(loadSettings.getInit_updated_at(), initApiResponse.getInit_updated_at())) {
                        splashFragment.proceedWithCachedSettings();
                    } else {
                        splashFragment.getBaseViewModel().getSettings(app.galsanex.android.AppGlobals.masterToken);
                    }
                } else {
                    splashFragment.getBaseViewModel().getSettings(app.galsanex.android.AppGlobals.masterToken);
                }
            } catch (Exception e) {
                // Any parse or cache error falls back to fetching settings, so a malformed init
                // payload still lets startup go on.
                splashFragment.getBaseViewModel().getSettings(app.galsanex.android.AppGlobals.masterToken);
            }
            return;
        }
        // Results that are neither Success nor Failure take the same path as an ordinary failure:
        // fetch settings and show the snackbar.
        if (!(result instanceof Result.Failure)) {
            splashFragment.getBaseViewModel().getSettings(app.galsanex.android.AppGlobals.masterToken);
            // Called only for its check: it throws IllegalStateException if the fragment is no
            // longer attached, before the snackbar is attempted.
            splashFragment.requireActivity();
            View view = splashFragment.getView();
            if (view != null) {
                Snackbar.make(view, "Please try again later!", Snackbar.LENGTH_SHORT).show();
            }
            return;
        }
        Result.Failure failure = (Result.Failure) result;
        Integer errorCode = failure.code;
        if (errorCode != null && errorCode.intValue() == 419) {
            ErrorBody errorBody = failure.errorBody;
            // The message is compared without regard to case. A null body or message becomes the
            // string "null", never matches, and falls through to the generic path.
            if (kotlin.text.StringsKt.equals(String.valueOf(errorBody != null ? errorBody.getMessage() : null), "Unauthenticated. Invalid Master token.", true)) {
                // getToken replaces getSettings here, and no snackbar is shown.
                splashFragment.getBaseViewModel().getToken();
                return;
            }
        }
        splashFragment.getBaseViewModel().getSettings(app.galsanex.android.AppGlobals.masterToken);
        splashFragment.requireActivity();
        View view2 = splashFragment.getView();
        if (view2 != null) {
            Snackbar.make(view2, "Please try again later!", Snackbar.LENGTH_SHORT).show();
        }
    }
}
