package lists;

/**
 * One row's data in a diffed list: the list asks whether two rows stand for the same item, and
 * whether a kept item's shown content changed.
 */
public abstract class DiffItem {

    /** True when other is the same item (so the row is kept, possibly rebound). */
    public abstract boolean isSameItem(DiffItem other);

    /** True when other shows the same content (so the kept row needs no rebinding). */
    public abstract boolean isSameContent(DiffItem other);

    /** The kind of row that shows this item; items of one class share a row kind unless they say otherwise. */
    public Object getViewType() {
        return getClass();
    }
}
