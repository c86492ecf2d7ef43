/*
 * Looks up the AppInfo for the request's package on the owner's engine and either removes or sets
 * the requested property on it. checkReady runs on the engine before anything else. A request
 * whose attribute value is null becomes a removal. Any other request becomes a set. When no
 * AppInfo is found for the package, nothing is changed.
 */
package app.state;

import com.google.android.gms.common.internal.Preconditions;

public final class CacheWriteTask implements Runnable {

    public final ServiceHandler owner;
    public final PropertyRequest request;

    public CacheWriteTask(ServiceHandler serviceHandler, PropertyRequest propertyRequest) {
        this.owner = serviceHandler;
        this.request = propertyRequest;
    }

    @Override
    public final void run() {
        ServiceHandler owner = this.owner;
        owner.engine.checkReady();
        PropertyRequest request2 = this.request;
        // Both branches check that packageName is non-null before the lookup, so a request without
        // a package fails before the engine is touched.
        if (request2.attribute.getValue() == null) {
            Engine engine = owner.engine;
            engine.getClass();
            String packageName = request2.packageName;
            Preconditions.checkNotNull(packageName);
            AppInfo appInfo = engine.getAppInfo(packageName);
            if (appInfo != null) {
                engine.removeProperty(request2, appInfo);
                return;
            }
            return;
        }
        Engine engine2 = owner.engine;
        engine2.getClass();
        String packageName2 = request2.packageName;
        Preconditions.checkNotNull(packageName2);
        AppInfo appInfo2 = engine2.getAppInfo(packageName2);
        if (appInfo2 != null) {
            engine2.setProperty(request2, appInfo2);
        }
    }
}
