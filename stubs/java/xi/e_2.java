// Stand-in for the shrunk kotlin-reflect Name: g() = asString, u = isSpecial.
package xi;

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
    public boolean equals(Object other) {
        return other instanceof e_2 && ((e_2) other).name.equals(name) && ((e_2) other).u == u;
    }

    @Override
    public int hashCode() {
        return name.hashCode();
    }

    @Override
    public String toString() {
        return name;
    }
}
