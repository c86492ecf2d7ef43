// Stand-in for a shrunk holder of androidx.compose.ui.graphics: a = DefaultShadowColor (black).
package b1;

public final class i0_2 {
    public static final long a = d0_2.pack(0xFF000000L);

    private i0_2() {
    }
}
