// Stand-in for the shrunk kotlin-reflect DescriptorUtilsKt: e = builtIns of a descriptor (one module here).
package ej;

public final class a_2 {
    private a_2() {
    }

    public static wh.j_2 e(zh.j_2 descriptor) {
        return wh.j_2.INSTANCE;
    }
}
