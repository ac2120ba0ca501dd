// Stands in for a shrunk Play services measurement flag set (machine names), as d9_2: its boolean flag, default assumed off.
package com.google.android.gms.internal.measurement;

public final class p9_2 {
    public static final h7_2.Flag a = new h7_2.Flag(Boolean.FALSE);

    private p9_2() {
    }
}
