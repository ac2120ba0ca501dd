// Stands in for a shrunk Play services measurement flags supplier (machine name): b.get() hands out the flag set.
package com.google.android.gms.internal.measurement;

import app.analytics2.FlagStore;

public final class p8_2 {
    public static final FlagStore.Supplier b = new FlagStore.Supplier();

    private p8_2() {
    }
}
