// Stand-in for the shrunk name of io.sentry.android.core.SentryLogcatAdapter (the Log calls the Sentry
// plugin rewrites), handed on to the real class: b = d, c = w, e = e.
package io.sentry.android.core;

public final class s0_2 {
    private s0_2() {
    }

    public static int b(String tag, String message) {
        return SentryLogcatAdapter.d(tag, message);
    }

    public static int c(String tag, String message, Throwable throwable) {
        return SentryLogcatAdapter.w(tag, message, throwable);
    }

    public static int e(String tag, String message, Throwable throwable) {
        return SentryLogcatAdapter.e(tag, message, throwable);
    }
}
