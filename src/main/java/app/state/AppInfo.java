/*
 * Pairs a package name, fixed at construction, with a name-to-value map that starts empty; the map
 * is a plain HashMap without synchronization.
 */
package app.state;

import java.util.HashMap;
import java.util.Map;

/**
 * What the Engine knows of one app: its properties by name.
 */
public class AppInfo {

    public final String packageName;
    public final Map<String, Object> properties = new HashMap<>();

    public AppInfo(String packageName) {
        this.packageName = packageName;
    }
}
