// Stands in for Play measurement's parsed script statement under its machine name (the SDK's
// internal script engine and its protobuf are not served): the statement's value as the runtime
// reads it (conversion.ValueConverter turns it into a runtime value).
package com.google.android.gms.internal.measurement;

public final class y3_2 {
    public final Object a;

    public y3_2(Object value) {
        this.a = value;
    }
}
