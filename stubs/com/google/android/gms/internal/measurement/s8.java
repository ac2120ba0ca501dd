// Stands in for a shrunk Play services measurement flags supplier (machine name): b.get() hands out the flag set.
package com.google.android.gms.internal.measurement;

import app.analytics2.FlagStore;

public final class s8 {
    public static final FlagStore.Supplier b = new FlagStore.Supplier();

    private s8() {
    }
}
