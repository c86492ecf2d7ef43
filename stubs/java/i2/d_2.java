// Stand-in for the boxed form of the shrunk androidx.compose.ui.unit.Dp: t is the value.
package i2;

public final class d_2 {
    public final float t;

    public d_2(float value) {
        this.t = value;
    }
}
