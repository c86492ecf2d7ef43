/*
 * On a successful task, checks the delivered info object. When its state matches, it passes that
 * object to the manager together with options and the SplashFragment's activityLauncher; otherwise
 * nothing happens.
 */
package app.fragments.apps;

public final class ResultCallback implements com.google.android.gms.tasks.OnSuccessListener<Object> {
    public final Object target;
    public final Object owner;

    public ResultCallback(ob.b_2 manager, Object obj) {
        this.target = manager;
        this.owner = obj;
    }

    @Override // com.google.android.gms.tasks.OnSuccessListener
    public final void onSuccess(Object obj) {
        ob.b_2 manager = (ob.b_2) this.target;
        SplashFragment splashFragment = (SplashFragment) this.owner;
        ob.a_2 info = (ob.a_2) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(splashFragment, "splashFragment");
        // Starts the flow only when the reported state is 3.
        if (info.b == 3) {
            // A new options object is built from ob.c_2.c(1) on every success; nothing is cached
            // between calls.
            ob.q_2 options = ob.c_2.c(1).a();
            manager.b(info, splashFragment.activityLauncher, options);
        }
    }
}
