// Stand-in for the shrunk name of io.sentry.android.core.SentryAndroid: b(context, logger, configuration)
// is SentryAndroid.init(context, logger, configuration).
package io.sentry.android.core;

import android.content.Context;

import io.sentry.ILogger;
import io.sentry.Sentry;

public final class q0_2 {
    private q0_2() {
    }

    public static void b(Context context, ILogger logger, Sentry.OptionsConfiguration<SentryAndroidOptions> configuration) {
        SentryAndroid.init(context, logger, configuration);
    }
}
