package app.fragments.apps;

public final class ActivityResultHandler implements androidx.activity.result.ActivityResultCallback<Object> {
    public final SplashFragment owner;

    public ActivityResultHandler(SplashFragment splashFragment) {
        this.owner = splashFragment;
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(Object obj) {
        androidx.activity.result.ActivityResult result = (androidx.activity.result.ActivityResult) obj;
        int defaultValue = SplashFragment.DEFAULT_VALUE;
        SplashFragment splashFragment = this.owner;
        jh.m_2.f(splashFragment, "this$0");
        jh.m_2.f(result, "result");
        int resultCode = result.getResultCode();
        // -1 is Activity.RESULT_OK. Any other code, including cancel, finishes the activity. Only
        // OK continues startup.
        if (resultCode != -1) {
            splashFragment.T0().finish();
        } else if (resultCode == -1) {
            splashFragment.continueStartup();
        }
    }
}
