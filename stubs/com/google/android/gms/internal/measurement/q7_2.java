// Stands in for a shrunk Play services measurement flag set (machine names): its one boolean flag, default assumed off.
package com.google.android.gms.internal.measurement;

public final class q7_2 {
    public static final h7_2.Flag a = new h7_2.Flag(Boolean.FALSE);

    private q7_2() {
    }
}
