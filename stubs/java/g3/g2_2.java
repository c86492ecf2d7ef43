// Stand-in for a shrunk androidx.core view callback interface (b(view) and c()).
package g3;

import android.view.View;

public interface g2_2 {
    void b(View view);

    void c();
}
