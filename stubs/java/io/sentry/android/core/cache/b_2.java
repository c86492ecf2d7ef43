// Stand-in for the shrunk name of io.sentry.android.core.cache.AndroidEnvelopeCache as its merged
// lambdas touch it: C is only read to load the class.
package io.sentry.android.core.cache;

public final class b_2 {
    public static int C;

    private b_2() {
    }
}
