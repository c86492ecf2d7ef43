// Stand-in for the boxed form of the shrunk androidx.compose.ui.graphics.Color (a packed long, ARGB in the
// high 32 bits as Compose packs sRGB colours); b = equals of two packed values.
package b1;

public final class d0_2 {
    public final long value;

    public d0_2(long value) {
        this.value = value;
    }

    public static boolean b(long first, long second) {
        return first == second;
    }

    /** The packed value of an ARGB colour. */
    public static long pack(long argb) {
        return (argb & 0xFFFFFFFFL) << 32;
    }
}
