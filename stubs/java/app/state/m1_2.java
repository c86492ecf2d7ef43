// Stand-in for the shrunk gms-measurement list of all flags: the same list as FlagRegistry.flags.
package app.state;

import java.util.List;

public final class m1_2 {
    public static final List a = FlagRegistry.flags;

    private m1_2() {
    }
}
