// Stands in for protobuf's SmallSortedMap (machine name f1_2; f = put; protobuf is not on the build
// and keeps the class package-private), on the app.sorted.SortedEntryMap stand-in; its entry set is
// app.collect.EntrySet kind 3.
package com.google.protobuf;

public class f1_2 extends app.sorted.SortedEntryMap {
    public f1_2() {
        super(3);
    }

    public Object f(Comparable key, Object value) {
        return e(key, value);
    }
}
