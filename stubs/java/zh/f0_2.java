// Stand-in for the shrunk kotlin-reflect PackageFragmentDescriptor: a package by its fq name (its name is
// the last segment; the module above it is not modelled).
package zh;

public interface f0_2 extends j_2 {
    xi.c_2 getFqName();

    @Override
    default xi.e_2 getName() {
        return getFqName().f();
    }

    @Override
    default j_2 c_5() {
        return null;
    }
}
