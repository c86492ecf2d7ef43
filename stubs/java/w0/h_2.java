// Stand-in for the shrunk androidx.compose.ui.Modifier: E = then; a_2.t is the empty Modifier.
package w0;

public interface h_2 {
    default h_2 E(h_2 other) {
        return other == a_2.t ? this : new CombinedModifier(this, other);
    }

    final class a_2 implements h_2 {
        public static final a_2 t = new a_2();

        private a_2() {
        }

        @Override
        public h_2 E(h_2 other) {
            return other;
        }

        @Override
        public String toString() {
            return "Modifier";
        }
    }
}
