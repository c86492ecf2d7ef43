// Stand-in for the shrunk kotlin-reflect TypeConstructor: p() = its parameters, o() = its declaration.
package oj;

import java.util.List;

public interface x0_2 {
    List<zh.y0_2> p();

    zh.g_2 o();
}
