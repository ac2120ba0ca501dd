package labels;

/**
 * Gives the text that a list shows for one of its items; null lets the list fall back to the item's
 * own toString.
 */
public interface LabelProvider {
    String getLabel(Object item);
}
