// Stands in for Play measurement's script "require" function under its machine name (the SDK's
// internal script engine is not served): a = the module registry it looks names up in.
package com.google.android.gms.internal.measurement;

public final class x9_2 implements n_2 {
    public final y5_2 a;

    public x9_2(y5_2 registry) {
        this.a = registry;
    }
}
