// Stand-in for the shrunk PersistentList (kotlinx.collections.immutable inside Compose): add_3 gives a
// new list with the element appended, the list itself stays.
package n0;

import java.util.List;

public interface c_2 extends List<Object> {
    c_2 add_3(Object element);
}
