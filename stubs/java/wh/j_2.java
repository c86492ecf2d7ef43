// Stand-in for the shrunk kotlin-reflect KotlinBuiltIns: e = the Unit name, D = isConstructedFromGivenClass,
// o() = the default bound (Any?). INSTANCE is the one built-ins; type(...) gives a built-in class's type.
package wh;

import java.util.Collections;
import java.util.List;

public class j_2 {
    public static final j_2 INSTANCE = new j_2();
    public static final xi.e_2 e = new xi.e_2("Unit", false);

    public static boolean D(oj.a0_2 type, xi.c_2 fqName) {
        zh.g_2 classifier = type.V0().o();
        return classifier instanceof zh.e_2 && aj.h_2.fqName(classifier).equals(fqName.toString());
    }

    public oj.a0_2 o() {
        return type("kotlin.Any", true);
    }

    /** The type of the class fqName (a class of its package; no type arguments). */
    public static oj.a0_2 type(String fqName, boolean nullable) {
        BuiltinClass classifier = new BuiltinClass(new xi.c_2(fqName));
        return new oj.j1_2() {
            @Override
            public oj.x0_2 V0() {
                return classifier;
            }

            @Override
            public boolean W0() {
                return nullable;
            }

            @Override
            public String toString() {
                return fqName + (nullable ? "?" : "");
            }
        };
    }

    /** A class of a package, which is also its own type constructor. */
    private static final class BuiltinClass implements zh.e_2, oj.x0_2 {
        private final xi.c_2 fqName;

        BuiltinClass(xi.c_2 fqName) {
            this.fqName = fqName;
        }

        @Override
        public List<zh.y0_2> p() {
            return Collections.emptyList();
        }

        @Override
        public zh.g_2 o() {
            return this;
        }

        @Override
        public oj.x0_2 k() {
            return this;
        }

        /**
         * Every lookup gives null, unlike kotlin-reflect's nested-class scope.
         */
        @Override
        public hj.k D0() {
            return (name, location) -> null;
        }

        @Override
        public zh.j_2 c_5() {
            return (zh.f0_2) fqName::e;
        }

        @Override
        public xi.e_2 getName() {
            return fqName.f();
        }
    }
}
