package app.list2;

/**
 * <p/>
 * ItemType
 *
 * Enum describing the view types of the list items.
 *
 * </p>
 */
public enum ItemType {
    /**
     * The order of these constants matters to any code that uses the ordinals.
     */
    HEADER,
    ITEM
}
