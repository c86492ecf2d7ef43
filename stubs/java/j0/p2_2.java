// Stand-in for the shrunk content lambda of material's Surface: emits the surface's box, whose modifier is
// the surface modifier (shadow, background at the elevation, clip; R8 merged those helpers into MiscUtils),
// and composes the content in it.
package j0;

import app.support.MiscUtils;

public final class p2_2 implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    private final w0.h_2 modifier;
    private final b1.s0_2 shape;
    private final long color;
    private final float absoluteElevation;
    private final int dirty;
    private final float elevation;
    private final kotlin.jvm.functions.Function2 content;

    public p2_2(w0.h_2 modifier, b1.s0_2 shape, long color, float absoluteElevation, int dirty, float elevation, kotlin.jvm.functions.Function2 content) {
        this.modifier = modifier;
        this.shape = shape;
        this.color = color;
        this.absoluteElevation = absoluteElevation;
        this.dirty = dirty;
        this.elevation = elevation;
        this.content = content;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        l0.f_2 c = (l0.f_2) composer;
        long background = MiscUtils.resolveContentColor(color, (u0_2) c.C(v0_2.a_5), absoluteElevation, c, (dirty >> 6) & 14);
        ((l0.g_2) c).emitted.add(MiscUtils.applyShadow(modifier, shape, background, elevation));
        content.invoke(c, (dirty >> 18) & 14);
        return kotlin.Unit.INSTANCE;
    }
}
