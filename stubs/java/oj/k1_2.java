// Stand-in for the shrunk kotlin-reflect Variance.
package oj;

public enum k1_2 {
    INVARIANT, IN_VARIANCE, OUT_VARIANCE
}
