// Stands in for datastore-preferences' shaded protobuf SmallSortedMap (machine name z0_2; g = put),
// on the app.sorted.SortedEntryMap stand-in; its entry set is app.collect.EntrySet kind 1.
package androidx.datastore.preferences.protobuf;

public class z0_2 extends app.sorted.SortedEntryMap {
    public z0_2() {
        super(1);
    }

    public Object g(Comparable key, Object value) {
        return e(key, value);
    }
}
