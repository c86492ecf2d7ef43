// Stand-in for the shrunk name of kotlin.jvm.functions.Function2: it is that interface.
package ih;

import kotlin.jvm.functions.Function2;

public interface p_2<P1, P2, R> extends Function2<P1, P2, R> {
}
