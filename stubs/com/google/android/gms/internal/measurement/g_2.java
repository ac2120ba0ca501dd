// Stands in for Play measurement's script runtime number value under its machine name (the SDK's
// internal script engine is not served): a double, as the runtime's counter is defined with 0.0.
package com.google.android.gms.internal.measurement;

public final class g_2 implements n_2 {
    public final Double a;

    public g_2(Double value) {
        this.a = value;
    }

    @Override
    public String toString() {
        return String.valueOf(a);
    }
}
