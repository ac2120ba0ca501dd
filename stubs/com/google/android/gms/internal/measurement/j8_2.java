// Stands in for a shrunk Play services measurement flag-set supplier (machine names): b.a.a is its flag set (k8_2).
package com.google.android.gms.internal.measurement;

public final class j8_2 {
    public static final j8_2 b = new j8_2();
    public final Holder a = new Holder();

    /** The memoized supplier: {@code a} is the flag set it hands out. */
    public static final class Holder {
        public final k8_2 a = new k8_2();
    }

    private j8_2() {
    }
}
