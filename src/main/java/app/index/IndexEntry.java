package app.index;

/**
 * An entry of a keyed, sorted index (EntryListState): key finds it in the index's map, order sorts
 * it in the index's set, stale marks it as outdated without re-sorting.
 */
public class IndexEntry {

    public final Object key;

    public final long order;

    public boolean stale;

    public IndexEntry(Object key, long order) {
        this.key = key;
        this.order = order;
    }
}
