// Stand-in for the shrunk datatransport uploader (a9.p_2): c is its event store.
package a9;

public final class p_2 {
    public final b9.z_2 c;

    public p_2(b9.z_2 c) {
        this.c = c;
    }
}
