// Stands in for a shrunk Play services measurement flag-set supplier (machine names): b.a.a is its flag set (c9).
package com.google.android.gms.internal.measurement;

public final class b9 {
    public static final b9 b = new b9();
    public final Holder a = new Holder();

    /** The memoized supplier: {@code a} is the flag set it hands out. */
    public static final class Holder {
        public final c9 a = new c9();
    }

    private b9() {
    }
}
