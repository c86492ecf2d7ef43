/*
 * Holds the shared list of FlagCache entries in a copy-on-write list, so iteration works on a
 * snapshot while other threads add entries.
 */
package app.state;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** The registry of every FlagCache, refreshed together on a worker thread (not the settings screen). */
public final class FlagRegistry {
    public static final List flags = new CopyOnWriteArrayList();

    private FlagRegistry() {
    }
}
