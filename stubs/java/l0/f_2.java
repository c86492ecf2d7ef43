// Stand-in for the shrunk androidx.compose.runtime.Composer (its members under their shrunk names); the
// one composer is l0.g_2. a_2.a is Composer.Empty, the value of a slot not yet written.
package l0;

public interface f_2 {
    /** startRestartGroup */
    g_2 n(int key);

    /** startReplaceableGroup */
    void f(int key);

    /** rememberedValue */
    Object g();

    /** updateRememberedValue */
    void y(Object value);

    /** endReplaceableGroup */
    void A();

    /** consume: the value of a composition local here */
    Object C(ui.slots.r1_2 local);

    final class a_2 {
        public static final Object a = new Object() {
            @Override
            public String toString() {
                return "Empty";
            }
        };

        private a_2() {
        }
    }
}
