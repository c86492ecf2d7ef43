// Stand-in for the shrunk kotlin-reflect DescriptorUtils: o = isLocal (declared inside a callable),
// fqName = getFqName.
package aj;

public final class h_2 {
    private h_2() {
    }

    public static boolean o(zh.j_2 descriptor) {
        for (zh.j_2 container = descriptor.c_5(); container != null; container = container.c_5()) {
            if (container instanceof zh.a_2) {
                return true;
            }
        }
        return false;
    }

    public static String fqName(zh.j_2 descriptor) {
        if (descriptor instanceof zh.f0_2) {
            return ((zh.f0_2) descriptor).getFqName().toString();
        }
        zh.j_2 container = descriptor.c_5();
        String prefix = container == null ? "" : fqName(container);
        return prefix.isEmpty() ? descriptor.getName().g() : prefix + "." + descriptor.getName().g();
    }
}
