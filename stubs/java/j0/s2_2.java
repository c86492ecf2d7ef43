// Stand-in for the shrunk restart lambda of material's clickable Surface (MiscUtils.ClickableSurface).
package j0;

import app.support.MiscUtils;

public final class s2_2 implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    private final kotlin.jvm.functions.Function0 onClick;
    private final w0.h_2 modifier;
    private final boolean enabled;
    private final b1.s0_2 shape;
    private final long color;
    private final long contentColor;
    private final float elevation;
    private final androidx.compose.foundation.interaction.MutableInteractionSource interactionSource;
    private final kotlin.jvm.functions.Function2 content;
    private final int changed;
    private final int defaults;

    public s2_2(kotlin.jvm.functions.Function0 onClick, w0.h_2 modifier, boolean enabled, b1.s0_2 shape, long color, long contentColor, float elevation,
                androidx.compose.foundation.interaction.MutableInteractionSource interactionSource, kotlin.jvm.functions.Function2 content, int changed, int defaults) {
        this.onClick = onClick;
        this.modifier = modifier;
        this.enabled = enabled;
        this.shape = shape;
        this.color = color;
        this.contentColor = contentColor;
        this.elevation = elevation;
        this.interactionSource = interactionSource;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // Unlike material's clickable Surface restart lambda, no border is captured or passed on,
        // so the recomposed surface never has one.
        MiscUtils.ClickableSurface(onClick, modifier, enabled, shape, color, contentColor, elevation, interactionSource, content,
                (l0.f_2) composer, changed | 1, defaults);
        return kotlin.Unit.INSTANCE;
    }
}
