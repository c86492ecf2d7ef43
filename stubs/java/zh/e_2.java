// Stand-in for the shrunk kotlin-reflect ClassDescriptor: D0() = unsubstitutedInnerClassesScope.
package zh;

public interface e_2 extends h_2 {
    hj.k D0();
}
