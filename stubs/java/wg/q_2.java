// Stand-in for shrunk kotlin.collections helpers (CollectionsKt__MutableCollectionsJVMKt).
package wg;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public final class q_2 {
    private q_2() {
    }

    /** sortWith(list, comparator) */
    public static <T> void B(List<T> list, Comparator<? super T> comparator) {
        if (list.size() > 1) Collections.sort(list, comparator);
    }
}
