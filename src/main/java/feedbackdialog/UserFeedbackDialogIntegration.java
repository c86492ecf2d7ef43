/*
 * Keeps the hub passed at registration and, when the options carry SDK version information, adds
 * this integration's name to it.
 */
package feedbackdialog;

import io.sentry.IHub;
import io.sentry.Integration;
import io.sentry.SentryOptions;

/**
 * Sentry integration for the user-feedback dialog: registered with the hub that feedback goes
 * through, and named in the SDK's integrations.
 */
public final class UserFeedbackDialogIntegration implements Integration {
    private IHub hub;

    @Override
    public void register(IHub hub, SentryOptions options) {
        this.hub = hub;
        // getSdkVersion can return null; then only the hub is stored and no name is recorded.
        if (options.getSdkVersion() != null) {
            options.getSdkVersion().addIntegration("UserFeedbackDialog");
        }
    }
}
