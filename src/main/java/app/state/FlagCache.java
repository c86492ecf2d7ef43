package app.state;

import java.util.List;

/**
 * cachedValue is read and written under the shared LOCK, across all instances.
 */
public final class FlagCache {

    public static final Object LOCK = new Object();
    public final String key;
    public final Object defaultValue;
    public final Object staleValue;
    public final ValueProvider provider;
    public final Object lock = new Object();
    public volatile Object cachedValue = null;

    public FlagCache(String key, Object defaultValue, Object staleValue, ValueProvider valueProvider) {
        this.key = key;
        this.defaultValue = defaultValue;
        this.staleValue = staleValue;
        this.provider = valueProvider;
    }

    /**
     * A non-null user wins. If c2.e_2.u is null the default is returned. On the main thread only
     * the cached value, or else the default, is returned, and no provider runs. On a worker thread
     * every flag in FlagRegistry.flags is refreshed first, then this flag's provider is called
     * directly.
     */
    public Object resolve(Object user) {
        Object value;
        Object fallback;
        synchronized (this.lock) {
            fallback = this.defaultValue;
        }
        if (user != null) {
            return user;
        }
        if (c2.e_2.u == null) {
            return fallback;
        }
        if (ThreadChecks.isMainThread()) {
            synchronized (LOCK) {
                value = this.cachedValue;
            }
            return value == null ? fallback : value;
        }
        try {
            for (FlagCache flag : (List<FlagCache>) FlagRegistry.flags) {
                if (ThreadChecks.isMainThread()) {
                    throw new IllegalStateException("Refreshing flag cache must be done on a worker thread.");
                }
                Object fresh = null;
                try {
                    ValueProvider flagProvider = flag.provider;
                    if (flagProvider != null) {
                        fresh = flagProvider.loadDefaultValue();
                    }
                } catch (IllegalStateException ignored) {
                }
                synchronized (LOCK) {
                    flag.cachedValue = fresh;
                }
            }
        } catch (SecurityException ignored) {
        }
        ValueProvider valueProvider = this.provider;
        if (valueProvider == null) {
            return fallback;
        }
        try {
            return valueProvider.loadDefaultValue();
        } catch (IllegalStateException ignored) {
            return fallback;
        } catch (SecurityException ignored) {
            return fallback;
        }
    }
}
