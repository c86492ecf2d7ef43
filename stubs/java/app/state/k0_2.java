// Stand-in for a shrunk holder merged into this package: g = composableLambda (the block run inside a
// group with its key), d = Modifier.background(color, shape).
package app.state;

import w0.ModifierElement;

public final class k0_2 {
    private k0_2() {
    }

    /**
     * Compose remembers the lambda in the composer; here each call makes a new one.
     */
    public static kotlin.jvm.functions.Function2<Object, Object, Object> g(l0.f_2 composer, int key, Object block) {
        kotlin.jvm.functions.Function2 body = (kotlin.jvm.functions.Function2) block;
        return (c, changed) -> {
            l0.f_2 groupComposer = (l0.f_2) c;
            groupComposer.f(key);
            Object result = body.invoke(c, changed);
            groupComposer.A();
            return result;
        };
    }

    public static w0.h_2 d(w0.h_2 modifier, long color, b1.s0_2 shape) {
        return modifier.E(new ModifierElement("background", new b1.d0_2(color), shape));
    }
}
