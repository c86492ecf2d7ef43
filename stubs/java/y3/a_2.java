// Stand-in for the shrunk name of androidx.multidex.MultiDex: d(context) is MultiDex.install(context).
package y3;

import android.content.Context;

public final class a_2 {
    private a_2() {
    }

    public static void d(Context context) {
        androidx.multidex.MultiDex.install(context);
    }
}
