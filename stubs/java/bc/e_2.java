// Stand-in for the shrunk Crashlytics logger (bc.e_2), handed on to android.util.Log: t is the shared
// logger, g = d, m = w.
package bc;

import android.util.Log;

public final class e_2 {
    public static final e_2 t = new e_2("FirebaseCrashlytics");
    private final String tag;

    public e_2(String tag) {
        this.tag = tag;
    }

    /**
     * Always logs; Crashlytics first checks the tag is loggable.
     */
    public void g(String message) {
        Log.d(tag, message);
    }

    public void m(String message, Throwable throwable) {
        Log.w(tag, message, throwable);
    }
}
