// Stands in for a shrunk Play services measurement flag-set supplier (machine names), as b9: b.a.a is its flag set (o9_2). Read by app.pricing.dispatch.DispatchFunctions kind 26.
package com.google.android.gms.internal.measurement;

public final class n9_2 {
    public static final n9_2 b = new n9_2();

    public final Holder a = new Holder();

    /** The memoized supplier: {@code a} is the flag set it hands out. */
    public static final class Holder {
        public final o9_2 a = new o9_2();
    }

    private n9_2() {
    }
}
