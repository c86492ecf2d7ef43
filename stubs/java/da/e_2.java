// Stand-in for a shrunk holder merged into this package: d = Modifier.clip(shape).
package da;

public final class e_2 {
    private e_2() {
    }

    public static w0.h_2 d(w0.h_2 modifier, b1.s0_2 shape) {
        return modifier.E(new w0.ModifierElement("clip", shape));
    }
}
