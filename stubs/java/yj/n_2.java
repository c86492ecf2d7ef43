// Stand-in for shrunk kotlin.text helpers (StringsKt__StringsKt), handed on to kotlin.text.StringsKt.
package yj;

import java.util.List;

import kotlin.text.StringsKt;

public final class n_2 {
    private n_2() {
    }

    /** split(delimiters) */
    public static List<String> R(CharSequence text, String[] delimiters) {
        return StringsKt.split(text, delimiters, false, 0);
    }
}
