// Stands in for Play measurement's script runtime control-flow result under its machine name (the
// SDK's internal script engine is not served): what a return or break statement evaluates to; a
// block stops at the first one (app.core5.ScopedHolder.evaluateBlock). a is the value carried on.
package com.google.android.gms.internal.measurement;

public final class f_2 implements n_2 {
    public final n_2 a;

    public f_2(n_2 value) {
        this.a = value;
    }
}
