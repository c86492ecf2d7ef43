// Stand-in for a null-safe equals helper that the shrinker merged into this package; g is
// java.util.Objects.equals.
package com.bumptech.glide.manager;

import java.util.Objects;

public final class f_2 {
    private f_2() {
    }

    public static boolean g(Object a, Object b) {
        return Objects.equals(a, b);
    }
}
