// Stand-in for a shrunk holder of androidx.compose.material.ElevationOverlayKt: b_4 = LocalAbsoluteElevation,
// a_5 = LocalElevationOverlay (none by default: light colours need none).
package j0;

public final class v0_2 {
    public static final ui.slots.r1_2 b_4 = new ui.slots.r1_2(new i2.d_2(0f));
    /**
     * The default is null here, unlike Material's DefaultElevationOverlay.
     */
    public static final ui.slots.r1_2 a_5 = new ui.slots.r1_2(null);

    private v0_2() {
    }
}
