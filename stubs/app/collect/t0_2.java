// Stands in for androidx.collection.SimpleArrayMap (machine name app.collect.t0_2; the int is the initial capacity).
package app.collect;

import androidx.collection.SimpleArrayMap;

public class t0_2<K, V> extends SimpleArrayMap<K, V> {
    public t0_2(int capacity) {
        super(capacity);
    }
}
