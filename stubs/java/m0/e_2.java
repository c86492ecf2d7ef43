// Stand-in for androidx.compose.runtime.collection.MutableVector (shrunk member names): t = content,
// v = size, d = add, e = addAll(index, vector).
package m0;

import java.util.Arrays;

public final class e_2<T> {
    public Object[] t;
    public int v;

    public e_2(T[] content) {
        this.t = content;
    }

    public boolean d(T element) {
        grow(v + 1);
        t[v++] = element;
        return true;
    }

    public boolean e(int index, e_2<T> elements) {
        if (elements.v == 0) {
            return false;
        }
        grow(v + elements.v);
        System.arraycopy(t, index, t, index + elements.v, v - index);
        System.arraycopy(elements.t, 0, t, index, elements.v);
        v += elements.v;
        return true;
    }

    private void grow(int capacity) {
        if (t.length < capacity) {
            t = Arrays.copyOf(t, Math.max(capacity, t.length * 2));
        }
    }
}
