/*
 * Keeps a fixed reference to one Engine, set when constructed.
 */
package app.state;

/**
 * Hands work to its Engine.
 */
public class ServiceHandler {

    public final Engine engine;

    public ServiceHandler(Engine engine) {
        this.engine = engine;
    }
}
