// Helper of the w0.h_2 stand-in: one modifier element (background, clip, clickable...) with its values.
package w0;

import java.util.Arrays;
import java.util.List;

public final class ModifierElement implements h_2 {
    public final String name;
    public final List<Object> values;

    public ModifierElement(String name, Object... values) {
        this.name = name;
        this.values = Arrays.asList(values);
    }

    @Override
    public String toString() {
        return name + values;
    }
}
