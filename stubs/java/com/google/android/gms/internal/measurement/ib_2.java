// Stand-in for a shrunk gms-measurement phenotype flag holder: u is the holder, t the supplier of its
// flag set (a jb_2) holding `flag`, its default (false) unless set.
package com.google.android.gms.internal.measurement;

public final class ib_2 {
    public static final ib_2 u = new ib_2();
    public volatile Object flag = Boolean.FALSE;
    public final Supplier t = () -> new jb_2(flag);

    public interface Supplier {
        Object a();
    }
}
