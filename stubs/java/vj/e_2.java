// Stand-in for the shrunk kotlin-reflect SmartSet: an insertion-ordered set; u is its size.
package vj;

import java.util.AbstractSet;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashSet;

public final class e_2 extends AbstractSet<Object> {
    private final LinkedHashSet<Object> items = new LinkedHashSet<>();
    public int u;

    @Override
    public boolean add(Object element) {
        boolean added = items.add(element);
        u = items.size();
        return added;
    }

    @Override
    public Iterator<Object> iterator() {
        return Collections.unmodifiableSet(items).iterator();
    }

    @Override
    public int size() {
        return u;
    }

    @Override
    public void clear() {
        items.clear();
        u = 0;
    }
}
