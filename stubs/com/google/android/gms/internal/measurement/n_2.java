// Stands in for Play measurement's script runtime value type under its machine name (the SDK's
// internal script engine is not served): every value a script statement evaluates to. j is the
// undefined value, the result of an empty statement list (PushNotification.evaluate,
// app.core5.ScopedHolder.evaluateBlock).
package com.google.android.gms.internal.measurement;

public interface n_2 {
    n_2 j = new n_2() {
        @Override
        public String toString() {
            return "undefined";
        }
    };
}
