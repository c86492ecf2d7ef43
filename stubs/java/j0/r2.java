// Stand-in for the shrunk content lambda of material's clickable Surface: as p2_2, with the box clickable.
package j0;

import app.support.MiscUtils;

public final class r2 implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    private final w0.h_2 modifier;
    private final b1.s0_2 shape;
    private final long color;
    private final float absoluteElevation;
    private final int dirty;
    private final float elevation;
    private final androidx.compose.foundation.interaction.MutableInteractionSource interactionSource;
    private final boolean enabled;
    private final kotlin.jvm.functions.Function0 onClick;
    private final kotlin.jvm.functions.Function2 content;

    public r2(w0.h_2 modifier, b1.s0_2 shape, long color, float absoluteElevation, int dirty, float elevation,
              androidx.compose.foundation.interaction.MutableInteractionSource interactionSource, boolean enabled, kotlin.jvm.functions.Function0 onClick, kotlin.jvm.functions.Function2 content) {
        this.modifier = modifier;
        this.shape = shape;
        this.color = color;
        this.absoluteElevation = absoluteElevation;
        this.dirty = dirty;
        this.elevation = elevation;
        this.interactionSource = interactionSource;
        this.enabled = enabled;
        this.onClick = onClick;
        this.content = content;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        l0.f_2 c = (l0.f_2) composer;
        long background = MiscUtils.resolveContentColor(color, (u0_2) c.C(v0_2.a_5), absoluteElevation, c, (dirty >> 12) & 14);
        // Unlike material's clickable Surface, the clickable element gets no ripple indication and
        // no Button role, and the box has no border.
        w0.h_2 box = MiscUtils.applyShadow(modifier, shape, background, elevation)
                .E(new w0.ModifierElement("clickable", interactionSource, enabled, onClick));
        ((l0.g_2) c).emitted.add(box);
        content.invoke(c, (dirty >> 27) & 14);
        return kotlin.Unit.INSTANCE;
    }
}
