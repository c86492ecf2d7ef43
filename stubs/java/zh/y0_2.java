// Stand-in for the shrunk kotlin-reflect TypeParameterDescriptor.
package zh;

import java.util.List;

public interface y0_2 extends g_2 {
    List<oj.a0_2> getUpperBounds();
}
