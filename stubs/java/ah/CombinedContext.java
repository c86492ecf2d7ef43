// Helper of the ah.f_2 stand-in (as kotlin.coroutines.CombinedContext): several elements, one per key;
// a later element replaces an earlier one with the same key.
package ah;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public final class CombinedContext implements f_2 {
    private final List<b_2> elements;

    private CombinedContext(List<b_2> elements) {
        this.elements = elements;
    }

    static f_2 plus(f_2 left, f_2 right) {
        if (right == g_2.t) {
            return left;
        }
        // Kotlin moves the interceptor element to the end of a combined context; here elements
        // only keep the order they were last added in.
        LinkedHashMap<c_2<?>, b_2> byKey = new LinkedHashMap<>();
        kotlin.jvm.functions.Function2<Object, Object, Object> put = (acc, element) -> {
            b_2 e = (b_2) element;
            byKey.remove(e.getKey());
            byKey.put(e.getKey(), e);
            return acc;
        };
        left.t0(null, put);
        right.t0(null, put);
        if (byKey.size() == 1) {
            return byKey.values().iterator().next();
        }
        return byKey.isEmpty() ? g_2.t : new CombinedContext(new ArrayList<>(byKey.values()));
    }

    @Override
    public <E extends b_2> E g(c_2<E> key) {
        for (b_2 element : elements) {
            E found = element.g(key);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Override
    public f_2 F(f_2 context) {
        return plus(this, context);
    }

    @Override
    public Object t0(Object initial, kotlin.jvm.functions.Function2 operation) {
        Object acc = initial;
        for (b_2 element : elements) {
            acc = operation.invoke(acc, element);
        }
        return acc;
    }
}
