// Stand-in for the shrunk kotlin-reflect TypeUtils: g = isNullableType (marked nullable, or a type
// parameter with a nullable bound).
package oj;

public final class h1_2 {
    private h1_2() {
    }

    public static boolean g(a0_2 type) {
        if (type.W0()) {
            return true;
        }
        zh.g_2 classifier = type.V0().o();
        if (classifier instanceof zh.y0_2) {
            for (a0_2 bound : ((zh.y0_2) classifier).getUpperBounds()) {
                if (g(bound)) {
                    return true;
                }
            }
        }
        return false;
    }
}
