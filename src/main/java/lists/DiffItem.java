package lists;

/**
 * One row's data in a diffed list: the list asks whether two rows stand for the same item, and
 * whether a kept item's shown content changed; a sectioned list takes the row's view type from its
 * kind (an enum constant where the rows differ in kind).
 */
public abstract class DiffItem {

    /** The row's kind; items that don't name one are all of one kind per item class. */
    public Object getKind() {
        return getClass();
    }

    /** True when other is the same item (so the row is kept, possibly rebound). */
    public abstract boolean sameItem(DiffItem other);

    /** True when other shows the same content (so the kept row needs no rebinding). */
    public abstract boolean sameContent(DiffItem other);
}
