// Stand-in for the shrunk datatransport Encoding (r8.b_2): a named payload encoding.
package r8;

public final class b_2 {
    public final String name;

    public b_2(String name) {
        this.name = name;
    }
}
