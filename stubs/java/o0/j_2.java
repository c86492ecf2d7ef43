// Stand-in for the shrunk SmallPersistentVector: an immutable array list; u is the empty one.
package o0;

import java.util.AbstractList;
import java.util.Arrays;

public final class j_2 extends AbstractList<Object> implements n0.c_2 {
    public static final j_2 u = new j_2(new Object[0]);

    private final Object[] elements;

    private j_2(Object[] elements) {
        this.elements = elements;
    }

    @Override
    public n0.c_2 add_3(Object element) {
        // Grows past 32 elements, where the library switches to PersistentVector.
        Object[] copy = Arrays.copyOf(elements, elements.length + 1);
        copy[elements.length] = element;
        return new j_2(copy);
    }

    @Override
    public Object get(int index) {
        return elements[index];
    }

    @Override
    public int size() {
        return elements.length;
    }
}
