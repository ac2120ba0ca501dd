// Stands in for a shrunk Play services measurement flag-set supplier (machine names): b.a.a is its flag set (u9_2).
package com.google.android.gms.internal.measurement;

public final class t9_2 {
    public static final t9_2 b = new t9_2();
    public final Holder a = new Holder();

    /** The memoized supplier: {@code a} is the flag set it hands out. */
    public static final class Holder {
        public final u9_2 a = new u9_2();
    }

    private t9_2() {
    }
}
