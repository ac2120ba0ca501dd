// Stands in for Play measurement's script module registry under its machine name (the SDK's
// internal script engine is not served): a = the modules by name ("internal.platform", ...), as
// PushNotification's script scope fills it and "require" (x9_2) reads it. The int is the caller's
// kind, kept.
package com.google.android.gms.internal.measurement;

import java.util.HashMap;

public final class y5_2 {
    public final HashMap<String, n_2> a = new HashMap<>();
    public final int b;

    public y5_2(int kind) {
        this.b = kind;
    }
}
