// Stand-in for a shrunk holder of androidx.compose.runtime's DerivedState: a = the thread's derived-state
// observers (a persistent list of start / done pairs).
package l0;

public final class p2_2 {
    public static final r2 a = new r2();

    private p2_2() {
    }
}
