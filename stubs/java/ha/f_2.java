// Stand-in for the shrunk name of com.google.android.gms.tasks.OnSuccessListener: it is that
// interface, with onSuccess handed to a().
package ha;

import com.google.android.gms.tasks.OnSuccessListener;

public interface f_2 extends OnSuccessListener<Object> {
    void a(Object result);

    @Override
    default void onSuccess(Object result) {
        a(result);
    }
}
