// Stand-in for the shrunk name of kotlin.jvm.functions.Function1: it is that interface.
package ih;

import kotlin.jvm.functions.Function1;

public interface l_2<P, R> extends Function1<P, R> {
}
