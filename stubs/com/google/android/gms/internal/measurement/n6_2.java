// Stands in for Play measurement's shaded protobuf SmallSortedMap (machine name n6_2; c = put), on
// the app.sorted.SortedEntryMap stand-in; its entry set is app.collect.EntrySet kind 2.
package com.google.android.gms.internal.measurement;

public class n6_2 extends app.sorted.SortedEntryMap {
    public n6_2() {
        super(2);
    }

    public Object c(Comparable key, Object value) {
        return e(key, value);
    }
}
