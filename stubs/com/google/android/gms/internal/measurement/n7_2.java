// Stands in for a shrunk Play services measurement flag set (machine names): its boolean flags, defaults assumed off.
package com.google.android.gms.internal.measurement;

public final class n7_2 {
    public static final h7_2.Flag a = new h7_2.Flag(Boolean.FALSE);
    public static final h7_2.Flag b = new h7_2.Flag(Boolean.FALSE);

    private n7_2() {
    }
}
