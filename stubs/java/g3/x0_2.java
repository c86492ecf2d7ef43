// Stand-in for the shrunk name of androidx.core.view.ViewCompat: i_2.u(view, listener) is
// ViewCompat.setOnApplyWindowInsetsListener(view, listener).
package g3;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;

public final class x0_2 {
    private x0_2() {
    }

    public static final class i_2 {
        private i_2() {
        }

        public static void u(View view, OnApplyWindowInsetsListener listener) {
            ViewCompat.setOnApplyWindowInsetsListener(view, listener);
        }
    }
}
