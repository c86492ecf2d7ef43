// Stand-in for the shrunk name of androidx.core.splashscreen.SplashScreen's installer (SplashScreen.Impl):
// a() installs the splash screen on the activity, handed on to SplashScreen.installSplashScreen.
package d3;

import android.app.Activity;

import androidx.core.splashscreen.SplashScreen;

public class c_2 {
    private final Activity activity;

    public c_2(Activity activity) {
        this.activity = activity;
    }

    public final void a() {
        SplashScreen.installSplashScreen(activity);
    }
}
