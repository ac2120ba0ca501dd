/*
 * Exposes an immutable map's keys as a set. Iteration, size and array copies use a key list, while
 * membership checks go to the map.
 */
package app.obvedex;

import java.util.Iterator;

public final class ImmutableMapKeySet extends ImmutableSetBase {
    public final transient PairedElementList keyList;
    public final transient ImmutableMap map;

    public ImmutableMapKeySet(ImmutableMap immutableMap, PairedElementList keyList) {
        this.map = immutableMap;
        this.keyList = keyList;
    }

    @Override
    public final int copyIntoArray(Object[] objArr) {
        return this.keyList.copyIntoArray(objArr);
    }

    @Override  // java.util.Set, java.util.Collection
    public final boolean contains(Object obj) {
        // A key counts as present only when the map's get returns non-null for it; the key list is
        // not scanned.
        return this.map.get(obj) != null;
    }

    @Override
    public final Iterator iterator() {
        return this.keyList.listIterator(0);
    }

    @Override
    public final int size() {
        // The reported size is the key list's length.
        return this.keyList.size();
    }
}
