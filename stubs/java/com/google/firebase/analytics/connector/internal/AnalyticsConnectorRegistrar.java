// Stand-in for Firebase analytics' AnalyticsConnectorRegistrar (Firebase analytics is not on the class
// path). _lambda$getComponents$0 is its component factory: the one analytics connector of the app, a plain
// stand-in that keeps the app context and sends nothing.
package com.google.firebase.analytics.connector.internal;

import android.content.Context;

public final class AnalyticsConnectorRegistrar {
    private static Connector connector;

    private AnalyticsConnectorRegistrar() {
    }

    public static synchronized Object _lambda$getComponents$0(yb.z_2 container) {
        if (connector == null) {
            connector = new Connector(container.get(Context.class));
        }
        return connector;
    }

    public static final class Connector {
        public final Context context;

        Connector(Context context) {
            this.context = context;
        }
    }
}
