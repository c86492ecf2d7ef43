// Stand-in for the shrunk holder of kotlin.Unit: a is its instance, the real kotlin.Unit.
package vg;

import kotlin.Unit;

public final class p_2 {
    public static final Unit a = Unit.INSTANCE;

    private p_2() {
    }
}
