// Stand-in for the shrunk Crashlytics core (ec.w_2): l is its background executor; a(settings) is its
// background initialisation, which here only records the settings it ran with (no Crashlytics here).
package ec;

import java.util.concurrent.Executor;

public class w_2 {
    public final Executor l;
    public volatile lc.e_2 settings;

    public w_2(Executor l) {
        this.l = l;
    }

    public Object a(lc.e_2 settings) {
        this.settings = settings;
        return null;
    }
}
