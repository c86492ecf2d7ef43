// Stand-in for a shrunk gms-measurement phenotype flag holder: u is the holder, a() its flag set, whose
// l() reads the flag: `flag`, its default (false) unless set.
package com.google.android.gms.internal.measurement;

public final class qa_2 {
    public static final qa_2 u = new qa_2();
    public volatile Object flag = Boolean.FALSE;

    public FlagSet a() {
        return new FlagSet(flag);
    }

    public static final class FlagSet {
        private final Object value;

        FlagSet(Object value) {
            this.value = value;
        }

        public Object l() {
            return value;
        }
    }
}
