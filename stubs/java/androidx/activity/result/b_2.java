// Stand-in for the shrunk name of androidx.activity.result.ActivityResultCallback: it is that
// interface, with onActivityResult handed to a().
package androidx.activity.result;

public interface b_2 extends ActivityResultCallback<Object> {
    void a(Object result);

    @Override
    default void onActivityResult(Object result) {
        a(result);
    }
}
