/*
 * Walks an ExpiringMap in its ordered key set's order, pairing each key with its current value,
 * and removes entries from all three of the map's collections together.
 */
package expiring;

import pairs.PairedList;

import java.util.Iterator;

public final class EntryIterator implements Iterator<PairedList> {
    public Object lastKey;
    public final ExpiringMap map;
    public final Iterator<Object> delegate;
    public boolean removable;

    public EntryIterator(ExpiringMap map) {
        this.map = map;
        this.delegate = map.order.iterator();
    }

    @Override
    public final boolean hasNext() {
        return this.delegate.hasNext();
    }

    @Override
    public final PairedList next() {
        this.removable = true;
        Object next = this.delegate.next();
        this.lastKey = next;
        // The value is looked up when next is called, and a key missing from values pairs with
        // null.
        return new PairedList(next, this.map.values.get(this.lastKey));
    }

    @Override
    public final void remove() {
        if (!this.removable) {
            throw new IllegalStateException("remove() can only be called once per call to next().");
        }
        // Remove from the ordered set
        this.delegate.remove();
        // Keep the rest of the data in sync
        this.map.values.remove(this.lastKey);
        this.map.expiries.remove(this.lastKey);
        // Cleared so that a second remove without a new next throws.
        this.removable = false;
        this.lastKey = null;
    }
}
