// Stands in for a shrunk Play services measurement event (machine name b_2; the served SDK's name differs):
// a = event name, b = timestamp, c = parameters; compared by value, cloned with its own parameter map.
package com.google.android.gms.internal.measurement;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

public final class b_2 implements Cloneable {
    public String a;
    public long b;
    public Map<String, Object> c;

    public b_2(String name, long timestamp, Map<String, Object> params) {
        this.a = name;
        this.b = timestamp;
        this.c = params != null ? new HashMap<>(params) : new HashMap<>();
    }

    @Override
    public b_2 clone() {
        return new b_2(a, b, c);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof b_2)) return false;
        b_2 other = (b_2) o;
        return b == other.b && Objects.equals(a, other.a) && Objects.equals(c, other.c);
    }

    @Override
    public int hashCode() {
        return Objects.hash(a, b, c);
    }
}
