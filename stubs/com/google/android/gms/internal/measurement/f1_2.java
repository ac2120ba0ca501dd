// Stands in for Play measurement's script "internal.platform" module under its machine name (the
// SDK's internal script engine is not served): a, the one module object scripts require.
package com.google.android.gms.internal.measurement;

public final class f1_2 implements n_2 {
    public static final f1_2 a = new f1_2();

    private f1_2() {
    }

    @Override
    public String toString() {
        return "internal.platform";
    }
}
