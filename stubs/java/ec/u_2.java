// Stand-in for the shrunk Crashlytics background-initialisation Callable (ec.u_2): runs the core's
// initialisation with the given settings.
package ec;

import java.util.concurrent.Callable;

public final class u_2 implements Callable<Object> {
    public final w_2 core;
    public final lc.e_2 settings;

    public u_2(w_2 core, lc.e_2 settings) {
        this.core = core;
        this.settings = settings;
    }

    @Override
    public Object call() {
        return core.a(settings);
    }
}
