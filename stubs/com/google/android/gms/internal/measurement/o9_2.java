// Stands in for a shrunk Play services measurement flag set (machine name), as c9; its flag is read through p9_2.
package com.google.android.gms.internal.measurement;

public final class o9_2 {
    o9_2() {
    }
}
