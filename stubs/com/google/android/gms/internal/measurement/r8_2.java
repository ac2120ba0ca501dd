// Stands in for a shrunk Play services measurement flag set (machine names): its one long flag, default assumed 0.
package com.google.android.gms.internal.measurement;

public final class r8_2 {
    public static final h7_2.Flag b = new h7_2.Flag(0L);

    private r8_2() {
    }
}
