// Stand-in for the shrunk graphicsLayer block of Modifier.shadow: the layer's elevation, shape, clip and
// shadow colours.
package y0;

public final class l_2 {
    public final float elevation;
    public final b1.s0_2 shape;
    public final boolean clip;
    public final long ambientColor;
    public final long spotColor;

    public l_2(float elevation, b1.s0_2 shape, boolean clip, long ambientColor, long spotColor) {
        this.elevation = elevation;
        this.shape = shape;
        this.clip = clip;
        this.ambientColor = ambientColor;
        this.spotColor = spotColor;
    }
}
