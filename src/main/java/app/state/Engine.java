/*
 * Holds AppInfo records keyed by package name and applies PropertyRequests to an AppInfo's
 * property map. The ready flag only gates checkReady, which throws while it is false, so callers
 * run that check before using the rest.
 */
package app.state;

import java.util.HashMap;
import java.util.Map;

/**
 * Keeps the known apps and their properties; it must be ready before it is used.
 */
public class Engine {

    public boolean ready;
    public final Map<String, AppInfo> apps = new HashMap<>();

    public void checkReady() {
        if (!this.ready) {
            throw new IllegalStateException("Engine is not initialized");
        }
    }

    public AppInfo getAppInfo(String packageName) {
        // An unknown package name gives null.
        return this.apps.get(packageName);
    }

    public void setProperty(PropertyRequest request, AppInfo appInfo) {
        // Keyed by the attribute's name, so a second request with the same name replaces the
        // earlier value.
        appInfo.properties.put(request.attribute.name, request.attribute.getValue());
    }

    public void removeProperty(PropertyRequest request, AppInfo appInfo) {
        appInfo.properties.remove(request.attribute.name);
    }
}
