package app.fragments.apps;

import android.view.View;

import app.galsanex.android.network.response.ErrorBody;
import app.galsanex.android.network.response.InitApiResponse;
import app.galsanex.android.network.response.settingsResponse.SettingsResponse;

import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;

import app.api.Result;
import app.api.SettingsCache;
import splash.SplashViewModel;

public final class InitObserver implements androidx.lifecycle.Observer<Object> {
    public final SplashFragment target;

    public InitObserver(SplashFragment splashFragment) {
        this.target = splashFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        Result result = (Result) obj;
        int defaultValue = SplashFragment.DEFAULT_VALUE;
        SplashFragment splashFragment = this.target;
        jh.m_2.f(splashFragment, "this$0");
        boolean isSuccess = result instanceof Result.Success;
        if (isSuccess) {
            Gson gson = new Gson();
            String json = gson.toJson(((Result.Success) result).value);
            try {
                // A null JSON string skips the cache check and fetches settings.
                if (json != null) {
                    InitApiResponse initApiResponse = (InitApiResponse) gson.fromJson(json, InitApiResponse.class);
                    // The shared SettingsCache is created on first use.
                    if (SettingsCache.instance == null) {
                        SettingsCache.instance = new SettingsCache();
                    }
                    SettingsCache settingsCache = SettingsCache.instance;
                    jh.m_2.c(settingsCache);
                    SettingsResponse loadSettings = settingsCache.loadSettings(splashFragment.U0());
                    // Cached settings are reused only when both id and init timestamp match the init response.
                    if ((loadSettings != null ? loadSettings.get_id() : null) != null && loadSettings.getInit_updated_at() != null && (initApiResponse != null ? initApiResponse.get_id() : null) != null && initApiResponse.getInit_updated_at() != null && jh.m_2.a(loadSettings.get_id(), initApiResponse.get_id()) && jh.m_2.a(loadSettings.getInit_updated_at(), initApiResponse.getInit_updated_at())) {
                        splashFragment.proceedWithCachedSettings();
                    } else {
                        ((SplashViewModel) splashFragment.getBaseViewModel()).getSettings(androidx.compose.ui.platform.n0_2.E);
                    }
                } else {
                    ((SplashViewModel) splashFragment.getBaseViewModel()).getSettings(androidx.compose.ui.platform.n0_2.E);
                }
            } catch (Exception e) {
                ((SplashViewModel) splashFragment.getBaseViewModel()).getSettings(androidx.compose.ui.platform.n0_2.E);
            }
            return;
        }
        // A result that is neither Success nor Failure both fetches settings and shows the retry
        // message.
        if (!(result instanceof Result.Failure)) {
            ((SplashViewModel) splashFragment.getBaseViewModel()).getSettings(androidx.compose.ui.platform.n0_2.E);
            splashFragment.T0();
            View view = splashFragment.X;
            if (view != null) {
                // -1 is Snackbar.LENGTH_SHORT.
                Snackbar.make(view, "Please try again later!", -1).show();
            }
            return;
        }
        Result.Failure failure = (Result.Failure) result;
        Integer errorCode = failure.code;
        // Only a 419 whose message matches the invalid-master-token text requests a new token
        // instead of settings. String.valueOf turns a missing message into "null", which never
        // matches.
        if (errorCode != null && errorCode.intValue() == 419) {
            ErrorBody errorBody = failure.errorBody;
            if (yj.j_2.q(String.valueOf(errorBody != null ? errorBody.getMessage() : null), "Unauthenticated. Invalid Master token.", true)) {
                ((SplashViewModel) splashFragment.getBaseViewModel()).getToken();
                return;
            }
        }
        ((SplashViewModel) splashFragment.getBaseViewModel()).getSettings(androidx.compose.ui.platform.n0_2.E);
        splashFragment.T0();
        View view2 = splashFragment.X;
        if (view2 != null) {
            Snackbar.make(view2, "Please try again later!", -1).show();
        }
    }
}
