// Stand-in for Compose's LayoutNode as the focus code reads it: N = isPlaced, C() = isAttached.
package p1;

public class LayoutNode {
    public boolean N;
    public boolean attached;

    public boolean C() {
        return attached;
    }
}
