// Stands in for androidx.collection.SimpleArrayMap (machine name app.collect.t0_2; the int is the initial capacity;
// d / j / h are indexOfKey / valueAt / removeAt under their shrunk names).
package app.collect;

import androidx.collection.SimpleArrayMap;

public class t0_2<K, V> extends SimpleArrayMap<K, V> {
    public t0_2(int capacity) {
        super(capacity);
    }

    /** indexOfKey under its shrunk name (AppWrapper's view info store). */
    @SuppressWarnings("unchecked")
    public int d(Object key) {
        return indexOfKey((K) key);
    }

    /** valueAt under its shrunk name. */
    public V j(int index) {
        return valueAt(index);
    }

    /** removeAt under its shrunk name. */
    public V h(int index) {
        return removeAt(index);
    }
}
