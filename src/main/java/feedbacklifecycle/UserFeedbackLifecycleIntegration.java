/*
 * Keeps the hub from register until close, and adds this integration's name to the SDK version
 * when one is present. As a Closeable it can be closed along with the SDK.
 */
package feedbacklifecycle;

import java.io.Closeable;

import io.sentry.IHub;
import io.sentry.Integration;
import io.sentry.SentryOptions;

/**
 * Sentry integration that ties user feedback to the SDK's lifecycle: held from its registration
 * until the SDK closes it, and named in the SDK's integrations.
 */
public final class UserFeedbackLifecycleIntegration implements Integration, Closeable {
    private IHub hub;

    @Override
    public void register(IHub hub, SentryOptions options) {
        this.hub = hub;
        if (options.getSdkVersion() != null) {
            options.getSdkVersion().addIntegration("UserFeedbackLifecycle");
        }
    }

    @Override
    public void close() {
        // Dropping the reference releases the hub; a later register sets it again.
        hub = null;
    }
}
