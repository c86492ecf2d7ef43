// Stand-in for the shrunk androidx.compose.runtime.ProvidedValue: a composition local and its value.
package ui.slots;

public final class s1_2 {
    public final r1_2 local;
    public final Object value;

    public s1_2(r1_2 local, Object value) {
        this.local = local;
        this.value = value;
    }
}
