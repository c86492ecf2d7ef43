// Stand-in for the shrunk kotlin-reflect Name: g() = asString, u = isSpecial.
package xi;

/**
 * Compares by identity, unlike kotlin-reflect's Name.
 */
public final class e_2 {
    private final String name;
    public final boolean u;

    public e_2(String name, boolean special) {
        this.name = name;
        this.u = special;
    }

    public String g() {
        return name;
    }

    @Override
    public String toString() {
        return name;
    }
}
