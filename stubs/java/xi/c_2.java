// Stand-in for the shrunk kotlin-reflect FqName: d() = isRoot, e() = parent, f() = shortName.
package xi;

/**
 * Compares by identity, unlike kotlin-reflect's FqName, which compares by its name.
 */
public final class c_2 {
    private final String fqName;

    public c_2(String fqName) {
        this.fqName = fqName;
    }

    public boolean d() {
        return fqName.isEmpty();
    }

    public c_2 e() {
        if (d()) {
            throw new IllegalStateException("root");
        }
        int dot = fqName.lastIndexOf('.');
        return new c_2(dot < 0 ? "" : fqName.substring(0, dot));
    }

    public e_2 f() {
        return new e_2(fqName.substring(fqName.lastIndexOf('.') + 1), false);
    }

    @Override
    public String toString() {
        return fqName;
    }
}
