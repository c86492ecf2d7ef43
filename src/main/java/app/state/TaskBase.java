/*
 * Abstract base holding a final Engine; every concrete subclass must supply onFinish.
 */
package app.state;

/**
 * A task on an Engine with its own finishing step.
 */
public abstract class TaskBase {

    protected final Engine engine;

    protected TaskBase(Engine engine) {
        this.engine = engine;
    }

    public abstract void onFinish();
}
