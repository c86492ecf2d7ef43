/*
 * Click listener with two behaviours chosen by caseId. Case 0 passes the default client id and
 * secret from AppGlobals, together with the GettingStartedFragment's context, to ErrorLogger.log,
 * then starts MainActivity. Any other value calls onClose on an AMSTitleBar's callbacks when they
 * are set, and prints and swallows any exception from that call.
 */
package app.fragments.apps;

import android.content.Intent;
import android.view.View;

import app.galsanex.android.AppGlobals;

import app.galsanex.android.MainActivity;
import app.titlebar.TitleBarCallbacks;

import com.appmysite.baselibrary.titlebar.AMSTitleBar;

import kotlin.jvm.internal.Intrinsics;

import logging.ErrorLogger;

public final class TitleBarClickListener implements View.OnClickListener {
    public final int caseId;
    public final Object target;

    public TitleBarClickListener(int i, Object obj) {
        this.caseId = i;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.caseId) {
            case 0:
                GettingStartedFragment gettingStartedFragment = (GettingStartedFragment) this.target;
                Intrinsics.checkNotNullParameter(gettingStartedFragment, "gettingStartedFragment");
                String clientId = AppGlobals.defaultClientId;
                String clientSecret = AppGlobals.defaultClientSecret;
                // The default client credentials are passed to ErrorLogger before MainActivity is started.
                ErrorLogger.log(gettingStartedFragment.requireContext(), clientId, clientSecret);
                // getContext() can return null when the fragment is detached, but requireContext
                // in the line above would already have thrown in that case.
                gettingStartedFragment.startActivity(new Intent(gettingStartedFragment.getContext(), MainActivity.class));
                return;
            default:
                AMSTitleBar titleBar = (AMSTitleBar) this.target;
                Intrinsics.checkNotNullParameter(titleBar, "titleBar");
                try {
                    // With no listener set, the click is ignored.
                    TitleBarCallbacks titleBarCallbacks = titleBar.titleBarListener;
                    if (titleBarCallbacks != null) {
                        titleBarCallbacks.onClose();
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
