// Stand-in for the shrunk restart lambda of material's Surface: composes the surface again
// (MiscUtils.ContentSurface, where R8 merged it) with the caller's own flags.
package j0;

import app.support.MiscUtils;

public final class q2_2 implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    private final w0.h_2 modifier;
    private final b1.s0_2 shape;
    private final long color;
    private final long contentColor;
    private final float elevation;
    private final kotlin.jvm.functions.Function2 content;
    private final int changed;
    private final int defaults;

    public q2_2(w0.h_2 modifier, b1.s0_2 shape, long color, long contentColor, float elevation, kotlin.jvm.functions.Function2 content, int changed, int defaults) {
        this.modifier = modifier;
        this.shape = shape;
        this.color = color;
        this.contentColor = contentColor;
        this.elevation = elevation;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // Unlike material's Surface restart lambda, it carries no border, so the recomposed
        // surface never gets one.
        MiscUtils.ContentSurface(modifier, shape, color, contentColor, elevation, content, (l0.f_2) composer, changed | 1, defaults);
        return kotlin.Unit.INSTANCE;
    }
}
