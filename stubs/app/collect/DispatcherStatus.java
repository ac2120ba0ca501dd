// Stands in for androidx.collection's ArrayMap as the shrunk code reads it (app.collect.EntrySet kind
// 0: `c` is SimpleArrayMap's size field): keys and values in parallel arrays, in insertion order;
// its entry set is EntrySet kind 0, iterated by DispatcherStatusIterator.
package app.collect;

import java.util.AbstractMap;
import java.util.Arrays;
import java.util.Objects;
import java.util.Set;

@SuppressWarnings("rawtypes")
public class DispatcherStatus extends AbstractMap {
    public Object[] keys = new Object[4];
    public Object[] values = new Object[4];
    /** The number of entries. */
    public int c;

    /**
     * The keys are scanned one by one in the order they were put, unlike androidx ArrayMap, which
     * binary-searches a hash-sorted array, so entries iterate in insertion order rather than hash
     * order.
     */
    public int indexOfKey(Object key) {
        for (int i = 0; i < c; i++) {
            if (Objects.equals(keys[i], key)) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public Object get(Object key) {
        int i = indexOfKey(key);
        return i >= 0 ? values[i] : null;
    }

    @Override
    public boolean containsKey(Object key) {
        return indexOfKey(key) >= 0;
    }

    @Override
    public Object put(Object key, Object value) {
        int i = indexOfKey(key);
        if (i >= 0) {
            Object old = values[i];
            values[i] = value;
            return old;
        }
        if (c == keys.length) {
            keys = Arrays.copyOf(keys, c * 2);
            values = Arrays.copyOf(values, c * 2);
        }
        keys[c] = key;
        values[c] = value;
        c++;
        return null;
    }

    public Object removeAt(int index) {
        Object old = values[index];
        System.arraycopy(keys, index + 1, keys, index, c - index - 1);
        System.arraycopy(values, index + 1, values, index, c - index - 1);
        c--;
        keys[c] = null;
        values[c] = null;
        return old;
    }

    @Override
    public Object remove(Object key) {
        int i = indexOfKey(key);
        return i >= 0 ? removeAt(i) : null;
    }

    @Override
    public int size() {
        return c;
    }

    @Override
    public void clear() {
        Arrays.fill(keys, 0, c, null);
        Arrays.fill(values, 0, c, null);
        c = 0;
    }

    @Override
    public Set entrySet() {
        return new EntrySet(this, 0);
    }
}
