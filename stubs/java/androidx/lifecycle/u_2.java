// Stand-in for the shrunk name of androidx.lifecycle.Observer: it is that interface, with
// onChanged handed to e().
package androidx.lifecycle;

public interface u_2 extends Observer<Object> {
    void e(Object value);

    @Override
    default void onChanged(Object value) {
        e(value);
    }
}
