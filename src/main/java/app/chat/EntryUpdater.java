package app.chat;

import java.util.HashMap;
import java.util.TreeSet;

import app.index.IndexEntry;
import app.model3.Identifier;
import pairs.PairedList;

// Action that removes an index entry or marks it read based on selector
public final class EntryUpdater implements g50.a_2 {
    public final int selector;
    public final EntryListState owner;
    public final Identifier key;

    public EntryUpdater(final EntryListState state, final Identifier id, final int selector) {
        this.selector = selector;
        this.owner = state;
        this.key = id;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void run() {
        switch (selector) {
            case 0: {
                EntryListState entryListState = owner;
                PairedList statsState = entryListState.index;
                // Removing from the HashMap first yields the exact instance that the TreeSet
                // holds, so the set removal can find it.
                IndexEntry indexEntry = (IndexEntry) ((HashMap) statsState.second).remove(key);
                // Publishes only when something was really removed; an unknown key emits nothing.
                if (indexEntry != null && ((TreeSet) statsState.first).remove(indexEntry)) {
                    entryListState.publish();
                }
                return;
            }
            default: {
                final EntryListState self = owner;
                IndexEntry entry = (IndexEntry) ((HashMap) self.index.second).get(key);
                if (entry != null) {
                    // The entry is marked in place without re-sorting, so the read flag must not
                    // take part in the TreeSet ordering.
                    entry.read = true;
                    self.publish();
                }
            }
        }
    }
}
