// Stand-in for the shrunk name of Sentry's current-hub accessor: b() gives the current hub (HubAdapter),
// and g(integration) registers an integration with it, as Sentry does for the integrations of its options.
package io.sentry;

public final class g2_2 {
    private final IHub hub;

    private g2_2(IHub hub) {
        this.hub = hub;
    }

    public static g2_2 b() {
        return new g2_2(HubAdapter.getInstance());
    }

    public void g(Integration integration) {
        SentryOptions options = hub.getOptions();
        options.addIntegration(integration);
        integration.register(hub, options);
    }
}
