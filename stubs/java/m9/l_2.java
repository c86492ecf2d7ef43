// Stand-in for the shrunk name of com.google.android.gms.common.internal.Preconditions, handed on to
// the real class: f = checkNotEmpty, i = checkNotNull, b = checkArgument.
package m9;

import com.google.android.gms.common.internal.Preconditions;

public final class l_2 {
    private l_2() {
    }

    public static String f(String value) {
        return Preconditions.checkNotEmpty(value);
    }

    public static <T> T i(T value) {
        return Preconditions.checkNotNull(value);
    }

    public static void b(boolean expression) {
        Preconditions.checkArgument(expression);
    }
}
