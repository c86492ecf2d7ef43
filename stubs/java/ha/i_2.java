// Stand-in for the shrunk shape of a finished gms Task as a continuation sees it: l() is
// isSuccessful, h() getResult, g() getException.
package ha;

public abstract class i_2 {
    public abstract boolean l();

    public abstract Object h();

    public abstract Exception g();
}
