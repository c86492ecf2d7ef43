// Stand-in for the shrunk kotlin-reflect TypeSystemContext (the members the type checks use).
package rj;

import java.util.Collection;

public interface n_2 {
    /** isClassType */
    boolean Y(i_2 type);

    /** isMarkedNullable */
    boolean L(i_2 type);

    /** isDefinitelyNotNullType */
    boolean P(i_2 type);

    /** isNothing */
    boolean b0(i_2 type);

    /** isStubType */
    boolean d0(i_2 type);

    /** typeConstructor */
    l_2 d(i_2 type);

    /** supertypes */
    Collection<h_2> o(l_2 constructor);

    /** areEqualTypeConstructors */
    boolean j(l_2 first, l_2 second);
}
