// Stand-in for a shrunk holder of androidx.compose.ui.graphics.RectangleShapeKt: a = RectangleShape.
package b1;

public final class n0_2 {
    public static final s0_2 a = new s0_2() {
        @Override
        public String toString() {
            return "RectangleShape";
        }
    };

    private n0_2() {
    }
}
