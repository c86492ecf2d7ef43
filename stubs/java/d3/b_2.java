// Stand-in for the shrunk name of androidx.core.splashscreen.SplashScreen.Impl31 (Android 12 and later):
// the same installer as d3.c_2, which hands on to SplashScreen.installSplashScreen.
package d3;

import android.app.Activity;

public class b_2 extends c_2 {
    public b_2(Activity activity) {
        super(activity);
    }
}
