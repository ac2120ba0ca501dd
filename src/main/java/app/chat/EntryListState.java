package app.chat;

import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.TreeSet;

import app.index.IndexEntry;
import app.model3.Identifier;
import pairs.PairedList;

/**
 * <p/>
 * State container holding an item index and the subjects that publish it:
 * - "loading": Boolean loading flag
 * - "items": list of items
 * - "sortedItems": sorted TreeSet of indexed entries
 * <p/>
 * </p>
 */
public final class EntryListState {
    /**
     * first holds the sorted TreeSet (newest order first) and second the HashMap from key to entry; the two must
     * always hold the same entries.
     */
    public final PairedList index = new PairedList(
            new TreeSet(Comparator.comparingLong((IndexEntry entry) -> entry.order).reversed()
                    .thenComparing((IndexEntry entry) -> (Identifier) entry.key, Identifier::compareWith)), new HashMap());
    public final d60.b_2 loading = d60.b_2.E(Boolean.FALSE);
    public final d60.b_2 items = d60.b_2.E(Collections.EMPTY_LIST);
    /**
     * The subject starts with the live TreeSet itself, not a copy, so later changes to the index
     * show up in the value it already holds.
     */
    public final d60.b_2 sortedItems = d60.b_2.E((TreeSet) index.first);

    public EntryListState() {
    }

    /**
     * Emits current sorted collection to the "sortedItems" subject.
     */
    public void publish() {
        TreeSet sorted = (TreeSet) index.first;
        // Emits the same mutable set instance each time, so subscribers see later changes too.
        sortedItems.onNext(sorted);
    }
}
