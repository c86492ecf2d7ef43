// Stand-in for shrunk kotlin.collections helpers (CollectionsKt__IterablesKt).
package wg;

import java.util.Collection;

public final class p_2 {
    private p_2() {
    }

    /** collectionSizeOrDefault(iterable, 10) */
    public static int y(Iterable<?> iterable) {
        return iterable instanceof Collection ? ((Collection<?>) iterable).size() : 10;
    }
}
