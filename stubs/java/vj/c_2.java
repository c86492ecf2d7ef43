// Stand-in for a shrunk kotlin-reflect function holder: b_4 = DO_NOTHING_3.
package vj;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class c_2 {
    public static final Function3<Object, Object, Object, Unit> b_4 = (a, b, c) -> Unit.INSTANCE;

    private c_2() {
    }
}
