// Stand-in for the shrunk kotlin-reflect StandardNames: a_2 = FqNames, d = kotlin.Unit.
package wh;

public final class n_2 {
    private n_2() {
    }

    public static final class a_2 {
        public static final xi.c_2 d = new xi.c_2("kotlin.Unit");

        private a_2() {
        }
    }
}
