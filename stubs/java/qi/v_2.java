// Stand-in for the shrunk kotlin-reflect TypeMappingMode: k = DEFAULT.
package qi;

public final class v_2 {
    public static final v_2 k = new v_2();

    private v_2() {
    }
}
