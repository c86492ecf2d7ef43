// Stand-in for the shrunk androidx.compose.runtime.ComposerImpl: a small in-memory composer. Slots are
// read and written in call order (a pass with the same calls reads back the values of the last one),
// provided composition locals nest, each restart group hands out its recompose scope (v1_2), and what
// the composables emit is kept in `emitted`. Groups are not tracked.
package l0;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import ui.slots.r1_2;
import ui.slots.s1_2;
import ui.slots.v1_2;

public class g_2 implements f_2 {
    private final ArrayList<Object> slots = new ArrayList<>();
    private int cursor;
    private final ArrayDeque<v1_2> scopes = new ArrayDeque<>();
    private final ArrayDeque<s1_2[]> provided = new ArrayDeque<>();
    public final List<Object> emitted = new ArrayList<>();

    @Override
    public g_2 n(int key) {
        scopes.push(new v1_2());
        return this;
    }

    @Override
    public void f(int key) {
    }

    @Override
    public void A() {
    }

    /** end */
    public void P(boolean isNode) {
    }

    /** startDefaults */
    public void r0() {
    }

    /** endDefaults */
    public void Q() {
    }

    /** skipToGroupEnd */
    public void u() {
    }

    /** defaultsInvalid */
    public boolean W() {
        // Fixed false here, while Compose's defaultsInvalid can report true.
        return false;
    }

    /** skipping: this pass reads slots an earlier pass wrote */
    public boolean p() {
        return cursor < slots.size();
    }

    /** nextSlot */
    public Object Z() {
        return cursor < slots.size() ? slots.get(cursor++) : nextEmpty();
    }

    private Object nextEmpty() {
        slots.add(a_2.a);
        cursor++;
        return a_2.a;
    }

    /** updateValue: writes the slot read last */
    public void F0(Object value) {
        slots.set(cursor - 1, value);
    }

    @Override
    public Object g() {
        return Z();
    }

    @Override
    public void y(Object value) {
        F0(value);
    }

    /** changed: true (and the slot updated) when the value differs from the one stored */
    public boolean D(Object value) {
        if (Objects.equals(Z(), value)) {
            return false;
        }
        F0(value);
        return true;
    }

    public boolean I(long value) {
        return D(value);
    }

    public boolean H(float value) {
        return D(value);
    }

    public boolean d(boolean value) {
        return D(value);
    }

    /** endRestartGroup */
    public v1_2 S() {
        // Always gives the pushed scope, while Compose's endRestartGroup gives null when the group
        // read no state.
        return scopes.poll();
    }

    @Override
    public Object C(r1_2 local) {
        for (s1_2[] values : provided) {
            for (s1_2 value : values) {
                if (value.local == local) {
                    return value.value;
                }
            }
        }
        return local.defaultValue;
    }

    /** Puts provided values in force until unprovide(). */
    public void provide(s1_2[] values) {
        provided.push(values);
    }

    public void unprovide() {
        provided.pop();
    }
}
