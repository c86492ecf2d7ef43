// Stand-in for the shrunk androidx.compose.material.Colors (the colours surfaces use); c() = surface.
package j0;

import b1.d0_2;

/**
 * Keeps six of material's colours, without secondary, variant or error ones, and they are fixed
 * fields rather than state.
 */
public final class h_2 {
    /** material's light colours */
    public static final h_2 LIGHT = new h_2(d0_2.pack(0xFF6200EEL), d0_2.pack(0xFFFFFFFFL), d0_2.pack(0xFFFFFFFFL),
            d0_2.pack(0xFF000000L), d0_2.pack(0xFFFFFFFFL), d0_2.pack(0xFF000000L));

    public final long primary;
    public final long onPrimary;
    public final long surface;
    public final long onSurface;
    public final long background;
    public final long onBackground;

    public h_2(long primary, long onPrimary, long surface, long onSurface, long background, long onBackground) {
        this.primary = primary;
        this.onPrimary = onPrimary;
        this.surface = surface;
        this.onSurface = onSurface;
        this.background = background;
        this.onBackground = onBackground;
    }

    public long c() {
        return surface;
    }
}
