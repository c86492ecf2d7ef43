// Stand-in for shrunk kotlin.collections helpers (CollectionsKt___CollectionsKt), handed on to the
// real kotlin.collections.CollectionsKt.
package wg;

import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class w_2 {
    private w_2() {
    }

    /** elementAt */
    public static <T> T J(Iterable<? extends T> iterable, int index) {
        return CollectionsKt.elementAt(iterable, index);
    }

    /** first */
    public static <T> T N(List<? extends T> list) {
        return CollectionsKt.first(list);
    }

    /** joinToString with defaults (mask bits mark the arguments left out) */
    public static <T> String T(Iterable<? extends T> iterable, CharSequence separator, CharSequence prefix,
                               CharSequence postfix, Function1<? super T, ? extends CharSequence> transform, int mask) {
        return CollectionsKt.joinToString(iterable, (mask & 1) != 0 ? ", " : separator,
                (mask & 2) != 0 ? "" : prefix, (mask & 4) != 0 ? "" : postfix, -1, "...",
                (mask & 32) != 0 ? null : transform);
    }

    /** toMutableList */
    public static <T> List<T> l0(Collection<? extends T> collection) {
        return CollectionsKt.toMutableList(collection);
    }
}
