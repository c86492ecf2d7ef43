/*
 * Pairs one ServiceClient with a mutable connecting flag that the code using the connector sets
 * and reads.
 */
package app.state;

/**
 * Connection state of a ServiceClient; it is also the lock the connect callback runs under.
 */
public class ServiceConnector {

    public boolean connecting;
    public final ServiceClient client;

    public ServiceConnector(ServiceClient client) {
        this.client = client;
    }
}
