// Stand-in for the shrunk focus node of Compose (FocusModifier): v = its children, w = its focus state,
// x = the focused child, u = its parent, E = its layout coordinates.
package z0;

public class k {
    public final m0.e_2<k> v = new m0.e_2<>(new k[16]);
    public FocusStateImpl w;
    public k x;
    public k u;
    public p1.r E;

    public k(FocusStateImpl state) {
        this.w = state;
    }
}
