// Stand-in for a shrunk holder of androidx.compose.material.ColorsKt: a_5 = LocalColors,
// a = contentColorFor(background): the matching "on" colour, else the current content colour.
package j0;

import b1.d0_2;
import ui.slots.r1_2;

public final class i_2 {
    public static final r1_2 a_5 = new r1_2(h_2.LIGHT);

    private i_2() {
    }

    public static long a(long backgroundColor, l0.f_2 composer) {
        h_2 colors = (h_2) composer.C(a_5);
        // Material also matches primaryVariant, secondary, secondaryVariant and error; here those
        // fall to LocalContentColor.
        if (backgroundColor == colors.primary) {
            return colors.onPrimary;
        } else if (backgroundColor == colors.surface) {
            return colors.onSurface;
        } else if (backgroundColor == colors.background) {
            return colors.onBackground;
        }
        return ((d0_2) composer.C(m_2.a_5)).value;
    }
}
