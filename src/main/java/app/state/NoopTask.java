package app.state;

/**
 * onFinish does nothing, so finishing has no follow-up work.
 */
public final class NoopTask extends TaskBase {

    public NoopTask(Engine engine) {
        super(engine);
    }

    @Override
    public final void onFinish() {
    }
}
