package app.state;

/**
 * The bound remote service a ServiceClient talks to.
 */
public interface RemoteService {
}
