/*
 * Gives subclasses a final Engine reference fixed at construction.
 */
package app.state;

/**
 * A task that works on an Engine.
 */
public class SimpleTaskBase {

    protected final Engine engine;

    public SimpleTaskBase(Engine engine) {
        this.engine = engine;
    }
}
