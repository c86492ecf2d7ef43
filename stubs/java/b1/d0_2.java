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

    @Override
    public boolean equals(Object other) {
        return other instanceof d0_2 && ((d0_2) other).value == value;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(value);
    }

    @Override
    public String toString() {
        return String.format("Color(#%08X)", value >>> 32);
    }
}
