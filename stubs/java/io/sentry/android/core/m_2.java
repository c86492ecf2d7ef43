// Stand-in for the shrunk name of io.sentry.android.core.AndroidLogger (final there): a logger that hands
// every call on to a real AndroidLogger.
package io.sentry.android.core;

import io.sentry.ILogger;
import io.sentry.SentryLevel;

public final class m_2 implements ILogger {
    private final AndroidLogger logger = new AndroidLogger();

    @Override
    public void log(SentryLevel level, String message, Object... args) {
        logger.log(level, message, args);
    }

    @Override
    public void log(SentryLevel level, String message, Throwable throwable) {
        logger.log(level, message, throwable);
    }

    @Override
    public void log(SentryLevel level, Throwable throwable, String message, Object... args) {
        logger.log(level, throwable, message, args);
    }

    @Override
    public boolean isEnabled(SentryLevel level) {
        return logger.isEnabled(level);
    }
}
