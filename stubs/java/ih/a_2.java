// Stand-in for the shrunk name of kotlin.jvm.functions.Function0: it is that interface.
package ih;

import kotlin.jvm.functions.Function0;

public interface a_2<R> extends Function0<R> {
}
