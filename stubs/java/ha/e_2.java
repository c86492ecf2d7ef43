// Stand-in for the shrunk name of com.google.android.gms.tasks.OnFailureListener: it is that
// interface, with onFailure handed to c().
package ha;

import com.google.android.gms.tasks.OnFailureListener;

public interface e_2 extends OnFailureListener {
    void c(Exception e);

    @Override
    default void onFailure(Exception e) {
        c(e);
    }
}
