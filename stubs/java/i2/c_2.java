// Stand-in for the shrunk androidx.compose.ui.unit.DensityImpl: density and font scale.
package i2;

public final class c_2 {
    public final float density;
    public final float fontScale;

    public c_2(float density, float fontScale) {
        this.density = density;
        this.fontScale = fontScale;
    }
}
