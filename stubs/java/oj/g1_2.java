// Stand-in for the shrunk kotlin-reflect TypeSubstitutor: e = create(substitution), k = substitute(type,
// variance). A type that is one of the starred parameters has no substitute here (null); other types stay.
package oj;

public final class g1_2 {
    private final o0_2 substitution;

    private g1_2(o0_2 substitution) {
        this.substitution = substitution;
    }

    public static g1_2 e(o0_2 substitution) {
        return new g1_2(substitution);
    }

    public a0_2 k(a0_2 type, k1_2 variance) {
        return substitution.substitutes(type.V0()) ? null : type;
    }
}
