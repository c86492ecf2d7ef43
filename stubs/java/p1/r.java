// Stand-in for the shrunk LayoutNodeWrapper (a layout node's coordinates): placed at left / top within its
// parent, of width x height; x is its layout node. A = localBoundingBoxOf(child, clipBounds).
package p1;

public class r {
    public LayoutNode x;
    public r parent;
    public float left;
    public float top;
    public float width;
    public float height;

    public a1.d_2 A(r child, boolean clipBounds) {
        float l = 0f;
        float t = 0f;
        r wrapper = child;
        while (wrapper != this) {
            if (wrapper == null) {
                throw new IllegalArgumentException("Coordinates are not inside these");
            }
            l += wrapper.left;
            t += wrapper.top;
            wrapper = wrapper.parent;
        }
        float right = l + child.width;
        float bottom = t + child.height;
        if (clipBounds) {
            return new a1.d_2(Math.max(l, 0f), Math.max(t, 0f), Math.min(right, width), Math.min(bottom, height));
        }
        return new a1.d_2(l, t, right, bottom);
    }
}
