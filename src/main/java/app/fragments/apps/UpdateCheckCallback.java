package app.fragments.apps;

import io.sentry.android.core.SentryLogcatAdapter;

import kotlin.jvm.internal.Intrinsics;

/**
 * The two fields change type with the method that runs. onSuccess() expects ob.b_2 and
 * SplashFragment, while d() expects a9.p_2 and u8.s_2.
 */
public final class UpdateCheckCallback implements com.google.android.gms.tasks.OnSuccessListener<Object>, c9.b_2.a_2 {
    public final Object first;
    public final Object second;

    public UpdateCheckCallback(Object obj, Object obj2) {
        this.first = obj;
        this.second = obj2;
    }

    @Override // com.google.android.gms.tasks.OnSuccessListener
    public final void onSuccess(Object obj) {
        ob.b_2 updateManager = (ob.b_2) this.first;
        SplashFragment splashFragment = (SplashFragment) this.second;
        ob.a_2 result = (ob.a_2) obj;
        Intrinsics.checkNotNullParameter(splashFragment, "splashFragment");
        String m = "Upddate " + result.b;
        Intrinsics.checkNotNullParameter(m, "message");
        SentryLogcatAdapter.d("CustomApp", m);
        String m2 = "Upddate code " + result.a;
        Intrinsics.checkNotNullParameter(m2, "message");
        SentryLogcatAdapter.d("CustomApp", m2);
        String m3 = "Upddate Allowed " + (result.a(ob.c_2.c(1).a()) != null);
        Intrinsics.checkNotNullParameter(m3, "message");
        SentryLogcatAdapter.d("CustomApp", m3);
        // Startup continues to the next screen unless result.b is 2 and result.a returns non-null
        // for the options built from c(1), the type the flow starts with.
        if (result.b != 2 || result.a(ob.c_2.c(1).a()) == null) {
            SentryLogcatAdapter.d("CustomApp", "No Update available");
            splashFragment.goToNextScreen();
            return;
        }
        SentryLogcatAdapter.d("CustomApp", "Update available");
        // On the update path, options from c(1) have b set and 2 ORed into c. goToNextScreen is
        // not called here.
        ob.p_2 builder = ob.c_2.c(1);
        builder.b = true;
        builder.c = (byte) (builder.c | 2);
        ob.q_2 options = builder.a();
        updateManager.b(result, splashFragment.activityLauncher, options);
    }

    @Override // c9.b_2.a_2
    public final Object d() {
        a9.p_2 owner = (a9.p_2) this.first;
        u8.s_2 argument = (u8.s_2) this.second;
        return owner.c.p0(argument);
    }
}
