package app.chat;

import java.util.Collection;
import java.util.HashMap;
import java.util.TreeSet;

import app.index.IndexEntry;
import pairs.PairedList;

/**
 * Action that updates EntryListState's index or publishes a collection of items.
 * <p/>
 * Two modes controlled by selector:
 * - 0: merges the items into the TreeSet and HashMap indexes keyed by id, then publishes the sorted set.
 * - otherwise: publishes the collection to the items subject.
 */
public final class IndexUpdater implements g50.a_2 {
    public final int selector;
    public final EntryListState owner;
    public final Collection items;

    public IndexUpdater(final EntryListState owner, final Collection items, final int selector) {
        this.selector = selector;
        this.owner = owner;
        this.items = items;
    }

    @Override
    public void run() {
        switch (selector) {
            case 0: {
                EntryListState entryListState = owner;
                for (IndexEntry value : (Collection<IndexEntry>) this.items) {
                    PairedList statsState = entryListState.index;
                    TreeSet treeSet = (TreeSet) statsState.first;
                    HashMap hashMap = (HashMap) statsState.second;
                    // An entry already stored under the same key must leave the TreeSet first;
                    // otherwise the old and new versions could both stay sorted in it when their
                    // ordering differs.
                    IndexEntry indexEntry = (IndexEntry) hashMap.get(value.key);
                    if (indexEntry != null) {
                        // Removal runs before the add, since removing after the add could drop the
                        // new entry when it compares equal to the old one.
                        treeSet.remove(indexEntry);
                    }
                    treeSet.add(value);
                    hashMap.put(value.key, value);
                }
                // Publishes once after the whole batch, not per item, even when the collection is
                // empty.
                entryListState.publish();
                return;
            }
            default:
                // The collection is emitted as given, not copied.
                owner.items.onNext(this.items);
        }
    }
}
