// Stand-in for the shrunk androidx.compose.runtime.CompositionLocalKt: a = CompositionLocalProvider.
package ui.slots;

public final class i0_2 {
    private i0_2() {
    }

    /**
     * Unlike Compose's version, this opens no restart group and sets no recompose scope of its
     * own.
     */
    public static void a(s1_2[] values, kotlin.jvm.functions.Function2 content, l0.f_2 composer, int changed) {
        l0.g_2 impl = (l0.g_2) composer;
        impl.provide(values);
        try {
            content.invoke(composer, (changed >> 3) & 14);
        } finally {
            impl.unprovide();
        }
    }
}
