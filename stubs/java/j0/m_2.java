// Stand-in for a shrunk holder of androidx.compose.material.ContentColorKt: a_5 = LocalContentColor.
package j0;

public final class m_2 {
    public static final ui.slots.r1_2 a_5 = new ui.slots.r1_2(new b1.d0_2(b1.d0_2.pack(0xFF000000L)));

    private m_2() {
    }
}
