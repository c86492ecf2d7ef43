/*
 * Click listener with two behaviours chosen by caseId. Case 0 opens the web sign-in page in a
 * Custom Tab, with the device's ANDROID_ID as the deviceid query value, logs that id and then
 * starts LoginService from the AuthActivity host. Any other value toggles password masking on the
 * TextView in field f of a kb.y_2 target, puts the cursor back where it was and then calls the
 * target's q().
 */
package app.fragments.apps;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.TextView;

import androidx.browser.customtabs.CustomTabsIntent;
import androidx.core.content.ContextCompat;
import app.galsanex.android.AppGlobals;

import app.galsanex.android.services.LoginService;
import app.galsanex.android.ui.activities.AuthActivity;

import io.sentry.android.core.SentryLogcatAdapter;

import kotlin.jvm.internal.Intrinsics;

public final class LoginClickListener implements View.OnClickListener {
    public final int caseId;
    public final Object target;

    public LoginClickListener(int i, Object obj) {
        this.caseId = i;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Intent intent;
        switch (this.caseId) {
            case 0:
                GettingStartedFragment gettingStartedFragment = (GettingStartedFragment) this.target;
                Intrinsics.checkNotNullParameter(gettingStartedFragment, "gettingStartedFragment");
                try {
                    // The id is concatenated into the URL; e.g. webBaseUrl X/ and id abc give
                    // X/sign-in?deviceid=abc.
                    String string = Settings.Secure.getString(gettingStartedFragment.requireActivity().getContentResolver(), "android_id");
                    Context context = gettingStartedFragment.requireContext();
                    String url = AppGlobals.webBaseUrl + "sign-in?deviceid=" + string;
                    Intrinsics.checkNotNullParameter(url, "url");
                    // A default Custom Tabs intent is built, its inner Intent receives the URL and
                    // it is started from the fragment's context with no options bundle.
                    CustomTabsIntent browserIntent = new CustomTabsIntent.Builder().build();
                    browserIntent.intent.setData(Uri.parse(url));
                    intent = browserIntent.intent;
                    ContextCompat.startActivity(context, intent, null);
                    SentryLogcatAdapter.d("Custom", "------UDID-----" + string);
                    // The cast requires the fragment to be hosted by AuthActivity.
                    // startForegroundService exists only from API 26; below that startService runs.
                    AuthActivity activity = (AuthActivity) gettingStartedFragment.requireActivity();
                    // The intent variable is reused for the service, which starts right after the
                    // browser opens without waiting for sign-in.
                    intent = new Intent(activity, LoginService.class);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        activity.startForegroundService(intent);
                        return;
                    }
                    activity.startService(intent);
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            default:
                kb.y_2 delegate = (kb.y_2) this.target;
                TextView textView = delegate.f;
                // Nothing happens while the TextView is null.
                if (textView != null) {
                    // Changing the transformation method can move the cursor, so the selection end
                    // is saved and restored below; -1 means no selection and is skipped.
                    int selectionEnd = textView.getSelectionEnd();
                    TextView textView2 = delegate.f;
                    boolean z = false;
                    if (textView2 != null && (textView2.getTransformationMethod() instanceof PasswordTransformationMethod)) {
                        z = true;
                    }
                    // Toggles between showing and hiding the password text
                    if (z) {
                        delegate.f.setTransformationMethod(null);
                    } else {
                        delegate.f.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    }
                    if (selectionEnd >= 0) {
                        delegate.f.setSelection(selectionEnd);
                    }
                    // q() runs after every toggle, once the selection has been restored.
                    delegate.q();
                    return;
                }
                return;
        }
    }
}
