// Stand-in for the shrunk gms-measurement list of all flags: the same list as SettingsFragment.flags.
package app.state;

import java.util.List;

public final class m1_2 {
    public static final List a = SettingsFragment.flags;

    private m1_2() {
    }
}
