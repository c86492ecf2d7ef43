// Stand-in for a shrunk gms-measurement flag set: b() reads its flag.
package com.google.android.gms.internal.measurement;

public final class jb_2 {
    private final Object value;

    public jb_2(Object value) {
        this.value = value;
    }

    public Object b() {
        return value;
    }
}
