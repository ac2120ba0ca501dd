package app.chat;

import java.util.Collections;
import java.util.TreeSet;

import app.shared.AppWrapper;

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
     * primary holds the sorted TreeSet and secondary the HashMap from key to entry; the two must
     * always hold the same entries.
     */
    public final AppWrapper index = new AppWrapper(3);
    public final d60.b_2 loading = d60.b_2.E(Boolean.FALSE);
    public final d60.b_2 items = d60.b_2.E(Collections.EMPTY_LIST);
    /**
     * The subject starts with the live TreeSet itself, not a copy, so later changes to the index
     * show up in the value it already holds.
     */
    public final d60.b_2 sortedItems = d60.b_2.E((TreeSet) index.primary);

    public EntryListState() {
    }

    /**
     * Emits current sorted collection to the "sortedItems" subject.
     */
    public void publish() {
        TreeSet sorted = (TreeSet) index.primary;
        // Emits the same mutable set instance each time, so subscribers see later changes too.
        sortedItems.onNext(sorted);
    }
}
