package app.fragments.apps;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.appcompat.app.AlertController;

import app.galsanex.android.network.response.MasterTokenResponse;

import app.api.Result;
import dialogs.OkDialogListener;
import splash.SplashViewModel;

public final class TokenObserver implements androidx.lifecycle.u_2 {
    public final Object target;

    public TokenObserver(Object obj) {
        this.target = obj;
    }

    @Override // androidx.lifecycle.u_2
    public final void e(Object obj) {
        SplashFragment splashFragment = (SplashFragment) this.target;
        Result result = (Result) obj;
        int defaultValue = SplashFragment.DEFAULT_VALUE;
        jh.m_2.f(splashFragment, "this$0");
        if (result instanceof Result.Success) {
            // The token is saved under masterToken and kept in a static field. InitObserver passes
            // that field to getSettings.
            String access_token = ((MasterTokenResponse) ((Result.Success) result).value).getAccess_token();
            Context context = splashFragment.U0();
            jh.m_2.f(access_token, "token");
            SharedPreferences.Editor edit = context.getSharedPreferences("CMS_SHARED_PREFERENCES", 0).edit();
            edit.putString("masterToken", access_token);
            edit.apply();
            String access_token2 = ((MasterTokenResponse) ((Result.Success) result).value).getAccess_token();
            jh.m_2.f(access_token2, "<set-?>");
            androidx.compose.ui.platform.n0_2.E = access_token2;
            ((SplashViewModel) splashFragment.getBaseViewModel()).getSettings(((MasterTokenResponse) ((Result.Success) result).value).getAccess_token());
        } else if (result instanceof Result.Failure) {
            // Failure and any other result show the same OK dialog and start no retry.
            androidx.fragment.app.x_2 activity = splashFragment.T0();
            androidx.appcompat.app.b_2.a_2 builder = new androidx.appcompat.app.b_2.a_2(activity);
            AlertController.b_2 params = builder.a;
            params.f = "Please try again later!";
            params.g = "OK";
            params.h = new OkDialogListener(activity);
            builder.a().show();
        } else {
            androidx.fragment.app.x_2 activity2 = splashFragment.T0();
            androidx.appcompat.app.b_2.a_2 builder2 = new androidx.appcompat.app.b_2.a_2(activity2);
            AlertController.b_2 params2 = builder2.a;
            params2.f = "Please try again later!";
            params2.g = "OK";
            params2.h = new OkDialogListener(activity2);
            builder2.a().show();
        }
    }
}
