package app.index;

/**
 * An entry of a keyed, sorted index (EntryListState, the notification list; its entries are
 * app.notification.NotificationItem): key finds it in the index's map, order sorts it in the index's
 * set, read marks it as opened without re-sorting.
 */
public class IndexEntry {

    public final Object key;

    public final long order;

    public boolean read;

    public IndexEntry(Object key, long order) {
        this.key = key;
        this.order = order;
    }
}
