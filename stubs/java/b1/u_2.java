// Stand-in for a shrunk holder merged into this package: m = the root of some layout coordinates.
package b1;

public final class u_2 {
    private u_2() {
    }

    public static p1.r m(p1.r coordinates) {
        p1.r root = coordinates;
        while (root.parent != null) {
            root = root.parent;
        }
        return root;
    }
}
