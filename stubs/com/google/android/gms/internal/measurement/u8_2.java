// Stands in for a shrunk Play services measurement flag set (machine names): its one boolean flag, default assumed off.
package com.google.android.gms.internal.measurement;

public final class u8_2 {
    public static final h7_2.Flag c = new h7_2.Flag(Boolean.FALSE);

    private u8_2() {
    }
}
