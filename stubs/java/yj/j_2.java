// Stand-in for shrunk kotlin.text helpers (StringsKt__StringsJVMKt), handed on to kotlin.text.StringsKt.
package yj;

import kotlin.text.StringsKt;

public final class j_2 {
    private j_2() {
    }

    /** equals(a, b, ignoreCase) */
    public static boolean q(String a, String b, boolean ignoreCase) {
        return StringsKt.equals(a, b, ignoreCase);
    }
}
