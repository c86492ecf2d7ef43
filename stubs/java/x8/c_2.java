// Stand-in for the shrunk datatransport LogEventDropped (x8.c_2); a_2 holds the drop reasons the
// callers name.
package x8;

public final class c_2 {
    private c_2() {
    }

    /**
     * Fewer reasons than the datatransport enum, so these ordinals differ from it.
     */
    public enum a_2 {
        MESSAGE_TOO_OLD,
        MAX_RETRIES_REACHED
    }
}
