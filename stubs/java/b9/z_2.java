// Stand-in for the shrunk datatransport SQLite event store (b9.z_2) with the members its merged cursor
// lambdas use: y the store's encoding, u its wall clock, f records dropped events per log source and
// reason, p0 tells whether events wait for a transport context; a_2 is its cursor/database function,
// b_2 a metadata pair.
package b9;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class z_2 {
    public static final r8.b_2 y = new r8.b_2("proto");
    public final Clock u;
    public final Map<String, Long> dropped = new HashMap<>();
    public final Set<u8.s_2> pending = new HashSet<>();

    public z_2(Clock u) {
        this.u = u;
    }

    /**
     * Datatransport writes these counts to SQLite; here they add up in memory under
     * logSource/reason.
     */
    public void f(long count, x8.c_2.a_2 reason, String logSource) {
        dropped.merge(logSource + "/" + reason, count, Long::sum);
    }

    public Object p0(u8.s_2 context) {
        return pending.contains(context);
    }

    public interface Clock {
        long a();
    }

    public interface a_2 {
        Object apply(Object input);
    }

    public static final class b_2 {
        public final String key;
        public final String value;

        public b_2(String key, String value) {
            this.key = key;
            this.value = value;
        }
    }
}
