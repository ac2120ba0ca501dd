// Stands in for protobuf's SmallSortedMap (the copy the code names app.sorted.SortedEntryMap; the
// library keeps it package-private): a map kept in the order of its Comparable keys. e(key, value)
// is its put; its entry set is app.collect.EntrySet (kind 4 here; the shaded copies z0_2, n6_2 and
// f1_2 pass their own kinds), iterated by androidx.datastore.preferences.protobuf.b1_2.
package app.sorted;

import app.collect.EntrySet;

import java.util.AbstractMap;
import java.util.Set;
import java.util.TreeMap;

@SuppressWarnings({"rawtypes", "unchecked"})
public class SortedEntryMap extends AbstractMap {
    /** The entries in key order. */
    public final TreeMap entries = new TreeMap();
    private final int entrySetKind;

    public SortedEntryMap() {
        this(4);
    }

    protected SortedEntryMap(int entrySetKind) {
        this.entrySetKind = entrySetKind;
    }

    public Object e(Comparable key, Object value) {
        return entries.put(key, value);
    }

    @Override
    public Object put(Object key, Object value) {
        return e((Comparable) key, value);
    }

    @Override
    public Object get(Object key) {
        return entries.get(key);
    }

    @Override
    public boolean containsKey(Object key) {
        return entries.containsKey(key);
    }

    @Override
    public Object remove(Object key) {
        return entries.remove(key);
    }

    @Override
    public int size() {
        return entries.size();
    }

    @Override
    public void clear() {
        entries.clear();
    }

    @Override
    public Set entrySet() {
        return new EntrySet(this, entrySetKind);
    }
}
