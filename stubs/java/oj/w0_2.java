// Stand-in for the shrunk kotlin-reflect TypeCheckerState: c = the type system, b = isStubTypeEqualsToAnything,
// g / h = the supertype deque and visited set that c() makes and a() clears. b_2 = SupertypesPolicy,
// b_2.c_2.a = SupertypesPolicy.None.
package oj;

import java.util.ArrayDeque;

public class w0_2 {
    public final rj.n_2 c;
    public final boolean b;
    public ArrayDeque<rj.i_2> g;
    public vj.e_2 h;

    public w0_2(rj.n_2 typeSystemContext, boolean isStubTypeEqualsToAnything) {
        this.c = typeSystemContext;
        this.b = isStubTypeEqualsToAnything;
    }

    public void c() {
        if (g == null) {
            g = new ArrayDeque<>(4);
        }
        if (h == null) {
            h = new vj.e_2();
        }
    }

    public void a() {
        g.clear();
        h.clear();
    }

    public abstract static class b_2 {
        public abstract rj.i_2 a(w0_2 state, rj.h_2 type);

        public static final class c_2 extends b_2 {
            public static final c_2 a = new c_2();

            private c_2() {
            }

            @Override
            public rj.i_2 a(w0_2 state, rj.h_2 type) {
                throw new UnsupportedOperationException("Should not be called");
            }
        }
    }
}
