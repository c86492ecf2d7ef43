/*
 * Builds a SimpleTaskBase on the given engine and adds nothing of its own.
 */
package app.state;

public final class DefaultTask extends SimpleTaskBase {

    public DefaultTask(Engine engine) {
        super(engine);
    }
}
