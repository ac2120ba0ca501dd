/*
 * Map whose keys carry an expiry time, held in three parallel structures: the values, the expiries
 * and a TreeSet sorted by a comparator built with this map. removeExpired walks that set from the
 * front and stops at the first key not yet expired, so it depends on the set ordering keys by
 * ascending expiry.
 */
package expiring;

import pairs.PairedList;
import app.driver.ui.OrderingComparator;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.TreeSet;

public final class ExpiringMap implements Iterable<PairedList> {
    public final HashMap<Object, Object> values = new HashMap<>();
    public final HashMap<Object, Long> expiries = new HashMap<>();
    public final TreeSet<Object> order = new TreeSet<>(new OrderingComparator(this, 4));

    public final void put(Object key, long expirationTimeInMsRelativeToStart, Object value) {
        // Any earlier entry for the key is removed first, so each collection holds at most one
        // entry per key.
        this.remove(key);
        this.values.put(key, value);
        this.expiries.put(key, expirationTimeInMsRelativeToStart);
        // The key joins the ordered set only after its expiry is stored, because the set's
        // comparator was built with this map.
        this.order.add(key);
    }

    public final ArrayList removeExpired(long currentTime) {
        ArrayList expiredEntries = new ArrayList();
        Iterator<Object> iterator = this.order.iterator();
        while (iterator.hasNext()) {
            Object nextKey = iterator.next();
            // An expiry equal to currentTime counts as expired: an expiry of 5000 is removed at
            // currentTime 5000 but kept at 4999.
            if (this.expiries.get((Object) nextKey) > currentTime) break;
            iterator.remove();
            this.expiries.remove((Object) nextKey);
            expiredEntries.add(this.values.remove(nextKey));
        }
        return expiredEntries;
    }

    @Override
    public final Iterator<PairedList> iterator() {
        return new EntryIterator(this);
    }

    public final boolean remove(Object key) {
        // Membership is decided by values, and an absent key returns false without touching the
        // other collections.
        if (this.values.containsKey(key)) {
            this.values.remove((Object) key);
            this.order.remove(key);
            this.expiries.remove((Object) key);
            return true;
        }
        return false;
    }
}
