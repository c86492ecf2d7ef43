package app.fragments.apps;

public final class ActivityResultHandler implements androidx.activity.result.ActivityResultCallback<Object> {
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
        // -1 is Activity.RESULT_OK. Any other code, including cancel, finishes the activity. Only
        // OK continues startup.
        if (resultCode != -1) {
            splashFragment.requireActivity().finish();
        } else if (resultCode == -1) {
            splashFragment.continueStartup();
        }
    }
}
