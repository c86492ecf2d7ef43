/*
 * On run, takes the ServiceConnector's lock and clears its connecting flag. If its client is not
 * yet connected, it logs, stores the given RemoteService on the client and then calls
 * onServiceAttached and startPending, in that order.
 */
package app.state;

import com.google.android.gms.common.internal.Preconditions;

public final class ConnectTask implements Runnable {

    public final ServiceConnector owner;
    public final RemoteService connection;

    public ConnectTask(ServiceConnector serviceConnector, RemoteService remoteService) {
        this.owner = serviceConnector;
        this.connection = remoteService;
    }

    @Override
    public final void run() {
        ServiceConnector owner = this.owner;
        // Holding the connector's monitor makes the flag reset and the attach one step for any
        // other code synchronized on the same connector.
        synchronized (owner) {
            // Cleared before the connected check, so connecting is false after run whether or not
            // this connection is attached.
            owner.connecting = false;
            ServiceClient service = owner.client;
            if (!service.isConnected()) {
                Logger logger = service.runtime.logger;
                AppRuntime.checkInitialized(logger);
                logger.verbose.log("Connected to service");
                ServiceClient service2 = owner.client;
                RemoteService connection = this.connection;
                // The worker-thread check and the null check both run before the service field is
                // assigned, so a failing check leaves the client unchanged.
                service2.checkOnWorkerThread();
                Preconditions.checkNotNull(connection);
                service2.service = connection;
                service2.onServiceAttached();
                service2.startPending();
            }
        }
    }
}
