/*
 * Presents the entries of one of five map types as a java.util Set, with kind choosing which map
 * class the field map is cast to. Lookups, removals, additions and clears go straight to the
 * backing map, so the set keeps no state of its own and changes show up in the map at once. remove
 * and add both call contains first, so each returns whether the map actually changed. Kind 0
 * supplies only size and iterator; its contains, remove and clear fall back to AbstractSet's
 * iterator-based versions, and its add to AbstractSet's, which throws
 * UnsupportedOperationException.
 */
package app.collect;

import androidx.datastore.preferences.protobuf.b1_2;
import androidx.datastore.preferences.protobuf.z0_2;

import app.sorted.SortedEntryMap;

import com.google.android.gms.internal.measurement.n6_2;
import com.google.protobuf.f1_2;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;

public class EntrySet extends AbstractSet {
    /**
     * 0 is DispatcherStatus, 1 z0_2, 2 n6_2, 3 f1_2 and 4 SortedEntryMap; size and iterator also
     * treat any other value as SortedEntryMap, while contains, remove, add and clear treat it like
     * kind 0.
     */
    public final int kind;
    public final Map map;

    public EntrySet(Map obj, int i) {
        this.kind = i;
        this.map = obj;
    }

    @Override
    public final int size() {
        switch (this.kind) {
            case 0:
                // Reads the count field c directly instead of calling size() on DispatcherStatus.
                return ((DispatcherStatus) this.map).c;
            case 1:
                return ((z0_2) this.map).size();
            case 2:
                return ((n6_2) this.map).size();
            case 3:
                return ((f1_2) this.map).size();
            default:
                return ((SortedEntryMap) this.map).size();
        }
    }

    @Override
    public boolean contains(Object obj) {
        boolean z = false;
        // Looks the key up and compares the stored value with the entry's value, two nulls
        // counting as equal; with map {a=1}, (a,1) is present and (a,2) is not. For kinds 1 to 4
        // an argument that is not a Map.Entry throws ClassCastException.
        switch (this.kind) {
            case 1:
                Map.Entry entry = (java.util.Map.Entry) obj;
                Object obj2 = ((z0_2) this.map).get(entry.getKey());
                Object value = entry.getValue();
                if (obj2 == value || (obj2 != null && obj2.equals(value))) {
                    z = true;
                }
                return z;
            case 2:
                entry = (java.util.Map.Entry) obj;
                Object key = entry.getKey();
                obj2 = ((n6_2) this.map).get(key);
                value = entry.getValue();
                if (obj2 == value || (obj2 != null && obj2.equals(value))) {
                    z = true;
                }
                return z;
            case 3:
                entry = (java.util.Map.Entry) obj;
                obj2 = ((f1_2) this.map).get(entry.getKey());
                value = entry.getValue();
                if (obj2 == value || (obj2 != null && obj2.equals(value))) {
                    z = true;
                }
                return z;
            case 4:
                entry = (java.util.Map.Entry) obj;
                obj2 = ((SortedEntryMap) this.map).get(entry.getKey());
                value = entry.getValue();
                if (obj2 == value || (obj2 != null && obj2.equals(value))) {
                    z = true;
                }
                return z;
            default:
                // Kind 0 and unknown kinds scan the iterator, comparing whole entries with equals.
                return super.contains(obj);
        }
    }

    @Override
    public boolean remove(Object obj) {
        // Deletes by key only after contains confirms that both key and value match, so removing
        // (a,2) from {a=1} returns false and leaves a mapped to 1.
        switch (this.kind) {
            case 1:
                Map.Entry entry = (java.util.Map.Entry) obj;
                if (!contains(entry)) {
                    return false;
                }
                ((z0_2) this.map).remove(entry.getKey());
                return true;
            case 2:
                entry = (java.util.Map.Entry) obj;
                if (!contains(entry)) {
                    return false;
                }
                ((n6_2) this.map).remove(entry.getKey());
                return true;
            case 3:
                entry = (java.util.Map.Entry) obj;
                if (!contains(entry)) {
                    return false;
                }
                ((f1_2) this.map).remove(entry.getKey());
                return true;
            case 4:
                entry = (java.util.Map.Entry) obj;
                if (!contains(entry)) {
                    return false;
                }
                ((SortedEntryMap) this.map).remove(entry.getKey());
                return true;
            default:
                return super.remove(obj);
        }
    }

    @Override
    public boolean add(Object obj) {
        // Returns false when the same key and value are already there; otherwise writes the pair
        // through the map's own insert method, which takes a Comparable key, so a key that is not
        // Comparable throws ClassCastException. Adding (a,2) to {a=1} passes the check and is
        // written.
        switch (this.kind) {
            case 1:
                Map.Entry entry = (java.util.Map.Entry) obj;
                if (contains(entry)) {
                    return false;
                }
                ((z0_2) this.map).g((Comparable) entry.getKey(), entry.getValue());
                return true;
            case 2:
                entry = (java.util.Map.Entry) obj;
                if (contains(entry)) {
                    return false;
                }
                ((n6_2) this.map).c((Comparable) entry.getKey(), entry.getValue());
                return true;
            case 3:
                entry = (java.util.Map.Entry) obj;
                if (contains(entry)) {
                    return false;
                }
                ((f1_2) this.map).f((Comparable) entry.getKey(), entry.getValue());
                return true;
            case 4:
                entry = (java.util.Map.Entry) obj;
                if (contains(entry)) {
                    return false;
                }
                ((SortedEntryMap) this.map).e((Comparable) entry.getKey(), entry.getValue());
                return true;
            default:
                // AbstractSet inherits AbstractCollection.add, which throws
                // UnsupportedOperationException, so kind 0 cannot take new entries through this
                // set.
                return super.add(obj);
        }
    }

    @Override
    public void clear() {
        switch (this.kind) {
            case 1:
                ((z0_2) this.map).clear();
                return;
            case 2:
                ((n6_2) this.map).clear();
                return;
            case 3:
                ((f1_2) this.map).clear();
                return;
            case 4:
                ((SortedEntryMap) this.map).clear();
                return;
            default:
                // Removes entries one by one through the iterator.
                super.clear();
                return;
        }
    }

    @Override
    public Iterator iterator() {
        // Every kind except 2 passes b1_2 an int beside the map; kind 2 uses its one-argument
        // constructor.
        switch (this.kind) {
            case 0:
                return new DispatcherStatusIterator((DispatcherStatus) this.map);
            case 1:
                return new b1_2((z0_2) this.map, 0);
            case 2:
                return new b1_2((n6_2) this.map);
            case 3:
                return new b1_2((f1_2) this.map, 2);
            default:
                return new b1_2((SortedEntryMap) this.map, 3);
        }
    }
}
