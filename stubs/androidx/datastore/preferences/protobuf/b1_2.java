// Stands in for SmallSortedMap's entry iterator (machine name b1_2, merged over the map copies that
// app.collect.EntrySet iterates): the map's entries in key order; remove() writes through.
package androidx.datastore.preferences.protobuf;

import app.sorted.SortedEntryMap;

import java.util.Iterator;

@SuppressWarnings("rawtypes")
public final class b1_2 implements Iterator {
    private final Iterator entries;

    public b1_2(SortedEntryMap map, int kind) {
        this.entries = map.entries.entrySet().iterator();
    }

    public b1_2(com.google.android.gms.internal.measurement.n6_2 map) {
        this(map, 1);
    }

    @Override
    public boolean hasNext() {
        return entries.hasNext();
    }

    @Override
    public Object next() {
        return entries.next();
    }

    @Override
    public void remove() {
        entries.remove();
    }
}
