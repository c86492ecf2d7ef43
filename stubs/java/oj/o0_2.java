// Stand-in for the shrunk kotlin-reflect substitution that puts star projections for the given type parameters.
package oj;

import java.util.ArrayList;

public final class o0_2 {
    private final ArrayList<x0_2> parameters;

    public o0_2(ArrayList<x0_2> parameters) {
        this.parameters = parameters;
    }

    public boolean substitutes(x0_2 constructor) {
        return parameters.contains(constructor);
    }
}
