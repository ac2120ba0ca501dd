// Stands in for a shrunk Play services measurement flag-set supplier (machine names): b.a.a is its flag set (p7_2).
package com.google.android.gms.internal.measurement;

public final class o7_2 {
    public static final o7_2 b = new o7_2();
    public final Holder a = new Holder();

    /** The memoized supplier: {@code a} is the flag set it hands out. */
    public static final class Holder {
        public final p7_2 a = new p7_2();
    }

    private o7_2() {
    }
}
