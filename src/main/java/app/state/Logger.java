/*
 * Wraps android.util.Log for one tag: a Logger made with a tag exposes a verbose Channel, and
 * every log call on it writes one Log.v line under that tag.
 */
package app.state;

import android.util.Log;

/**
 * The runtime's log, by level; verbose goes to Log.v under the logger's tag.
 */
public class Logger {

    public final Channel verbose;

    public Logger(String tag) {
        this.verbose = new Channel(tag);
    }

    public static class Channel {
        private final String tag;

        public Channel(String tag) {
            this.tag = tag;
        }

        public void log(String message) {
            Log.v(tag, message);
        }
    }
}
