// Stand-in for the shrunk androidx.compose.runtime.ProvidableCompositionLocal: b(value) = provides.
package ui.slots;

public final class r1_2 {
    public final Object defaultValue;

    public r1_2(Object defaultValue) {
        this.defaultValue = defaultValue;
    }

    public s1_2 b(Object value) {
        return new s1_2(this, value);
    }
}
