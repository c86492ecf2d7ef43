// Stand-in for the shrunk Crashlytics settings provider type (lc.e_2); the callers only hand it on.
package lc;

public interface e_2 {
}
