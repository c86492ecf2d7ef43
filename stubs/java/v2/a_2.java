// Stand-in for the shrunk name of androidx.core's ContextCompat with its nested helper a_3, whose
// b(context, intent, options) starts an activity: handed on to ContextCompat.startActivity.
package v2;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.core.content.ContextCompat;

public final class a_2 {
    public static final class a_3 {
        public static void b(Context context, Intent intent, Bundle options) {
            ContextCompat.startActivity(context, intent, options);
        }
    }
}
