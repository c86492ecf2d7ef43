/*
 * Tells whether the caller is on the main thread by comparing its Looper (null on a thread without
 * one) with the main Looper.
 */
package app.state;

import android.os.Looper;

public final class ThreadChecks {

    private ThreadChecks() {
    }

    public static boolean isMainThread() {
        return Looper.myLooper() == Looper.getMainLooper();
    }
}
