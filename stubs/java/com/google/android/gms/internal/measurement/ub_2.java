// Stand-in for a shrunk gms-measurement phenotype flag holder: u is the holder, a() its flag set, whose
// a() reads the flag: `flag`, its default (false) unless set.
package com.google.android.gms.internal.measurement;

public final class ub_2 {
    public static final ub_2 u = new ub_2();
    public volatile Object flag = Boolean.FALSE;

    public FlagSet a() {
        return new FlagSet(flag);
    }

    public static final class FlagSet {
        private final Object value;

        FlagSet(Object value) {
            this.value = value;
        }

        public Object a() {
            return value;
        }
    }
}
