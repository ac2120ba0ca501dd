// Stands in for a shrunk Play services measurement flag-set supplier (machine names): b.a.a is its flag set (m7_2).
package com.google.android.gms.internal.measurement;

public final class l7_2 {
    public static final l7_2 b = new l7_2();
    public final Holder a = new Holder();

    /** The memoized supplier: {@code a} is the flag set it hands out. */
    public static final class Holder {
        public final m7_2 a = new m7_2();
    }

    private l7_2() {
    }
}
