// Stand-in for a shrunk holder of androidx.compose.ui.platform.InspectableValueKt: a_5 = NoInspectorInfo,
// a = inspectableWrapper (the modifier, then the wrapped one).
package androidx.compose.ui.platform;

public final class p1_2 {
    public static final p1_2$a a_5 = new p1_2$a();

    private p1_2() {
    }

    public static w0.h_2 a(w0.h_2 modifier, w0.h_2 wrapped) {
        return modifier.E(wrapped);
    }
}
