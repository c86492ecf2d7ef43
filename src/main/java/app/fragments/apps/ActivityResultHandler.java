/*
 * Receives the result of an activity launched from the splash screen. It either resumes startup on
 * the owning SplashFragment or finishes that fragment's host activity, and it keeps no state
 * beyond the fragment it was built with.
 */
package app.fragments.apps;

import android.app.Activity;

public final class ActivityResultHandler implements androidx.activity.result.ActivityResultCallback<Object> {
    /**
     * The fragment whose activity is finished or whose startup continues; it is set once at
     * construction.
     */
    public final SplashFragment owner;

    public ActivityResultHandler(SplashFragment splashFragment) {
        this.owner = splashFragment;
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(Object obj) {
        androidx.activity.result.ActivityResult result = (androidx.activity.result.ActivityResult) obj;
        SplashFragment splashFragment = this.owner;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(splashFragment, "splashFragment");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(result, "result");
        int resultCode = result.getResultCode();
        // Any code but RESULT_OK, including cancel, finishes the activity. Only OK continues
        // startup.
        if (resultCode != Activity.RESULT_OK) {
            splashFragment.requireActivity().finish();
        } else if (resultCode == Activity.RESULT_OK) {
            splashFragment.continueStartup();
        }
    }
}
