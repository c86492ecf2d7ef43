// Stand-in for Play Core's in-app update manager (the Play Store is not here). It answers "no update
// available" unless a test's own call to setAvailableVersionCode says a newer version is out; the update
// flow then opens the store page of this app for a result.
package com.google.android.play.core.appupdate;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.IntentSenderRequest;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import ob.a_2;
import ob.b_2;
import ob.q_2;

public class AppUpdateManager implements b_2 {
    private static int availableVersionCode;
    private final Context context;

    AppUpdateManager(Context context) {
        this.context = context.getApplicationContext();
    }

    /** For tests: a newer version code on the store, or 0 for none. */
    public static void setAvailableVersionCode(int versionCode) {
        availableVersionCode = versionCode;
    }

    @Override
    public Task<a_2> getAppUpdateInfo() {
        // Play Core asks the Play Store; here the answer comes only from setAvailableVersionCode,
        // and the flow opens this app's store page.
        if (availableVersionCode == 0) {
            return Tasks.forResult(new a_2(0, 1, null));
        }
        Intent store = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + context.getPackageName()));
        PendingIntent intent = PendingIntent.getActivity(context, 0, store, PendingIntent.FLAG_IMMUTABLE);
        return Tasks.forResult(new a_2(availableVersionCode, 2, intent));
    }

    @Override
    public boolean b(a_2 info, ActivityResultLauncher<IntentSenderRequest> launcher, q_2 options) {
        PendingIntent intent = info.a(options);
        if (intent == null) {
            return false;
        }
        launcher.launch(new IntentSenderRequest.Builder(intent.getIntentSender()).build());
        return true;
    }
}
