/*
 * Handles the master-token response during splash startup. On success the new access token is
 * saved to shared preferences, put into AppGlobals.masterToken and used at once to request
 * settings. Any other result shows a one-button dialog asking the user to try again later.
 */
package app.fragments.apps;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.appcompat.app.AlertDialog;

import app.galsanex.android.network.response.MasterTokenResponse;

import app.api.Result;
import dialog.OkDialogListener;

public final class TokenObserver implements androidx.lifecycle.Observer<Object> {
    public final Object target;

    public TokenObserver(Object obj) {
        this.target = obj;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        SplashFragment splashFragment = (SplashFragment) this.target;
        Result result = (Result) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(splashFragment, "splashFragment");
        if (result instanceof Result.Success) {
            String access_token = ((MasterTokenResponse) ((Result.Success) result).value).getAccess_token();
            Context context = splashFragment.requireContext();
            // A null token throws here, before preferences or AppGlobals change.
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(access_token, "token");
            // Saved under masterToken in CMS_SHARED_PREFERENCES with apply, so the disk write
            // finishes asynchronously while settings are requested.
            SharedPreferences.Editor edit = context.getSharedPreferences("CMS_SHARED_PREFERENCES", Context.MODE_PRIVATE).edit();
            edit.putString("masterToken", access_token);
            edit.apply();
            String access_token2 = ((MasterTokenResponse) ((Result.Success) result).value).getAccess_token();
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(access_token2, "<set-?>");
            // Updating the global means later getSettings calls that read AppGlobals.masterToken,
            // such as InitObserver's, use the new token.
            app.galsanex.android.AppGlobals.masterToken = access_token2;
            splashFragment.getBaseViewModel().getSettings(((MasterTokenResponse) ((Result.Success) result).value).getAccess_token());
        } else if (result instanceof Result.Failure) {
            androidx.fragment.app.FragmentActivity activity = splashFragment.requireActivity();
            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            AlertDialog.Builder params = builder;
            params.setMessage("Please try again later!");
            String positiveText = "OK";
            // The OK button's listener receives the activity; the dialog itself only shows the
            // message.
            params.setPositiveButton(positiveText, new OkDialogListener(activity));
            builder.create().show();
        } else {
            // Results that are neither Success nor Failure show the same dialog.
            androidx.fragment.app.FragmentActivity activity2 = splashFragment.requireActivity();
            AlertDialog.Builder builder2 = new AlertDialog.Builder(activity2);
            AlertDialog.Builder params2 = builder2;
            params2.setMessage("Please try again later!");
            String positiveText2 = "OK";
            params2.setPositiveButton(positiveText2, new OkDialogListener(activity2));
            builder2.create().show();
        }
    }
}
