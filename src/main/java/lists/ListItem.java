package lists;

/**
 * One row of a sectioned list (a day header, a transaction): the list asks whether two rows stand
 * for the same entry, whether a kept row shows the same thing, and which kind of row shows it.
 */
public interface ListItem {
    /** True when other is the same entry (so the row is kept, possibly rebound). */
    boolean sameItemAs(ListItem other);

    /** True when a kept row needs no rebinding. */
    boolean isSameType(ListItem other);

    /** The kind of row that shows this entry. */
    Object getViewType();
}
