// Stands in for a shrunk Play services measurement flag set (machine name); its flags are read through their own holders.
package com.google.android.gms.internal.measurement;

public final class p7_2 {
    p7_2() {
    }
}
