package items;

/**
 * A list item with its key, as driver.ui.ViewModelGetter kinds 10-12 wrap it for diffing
 * (receiver.base.DiffItemCallback) and read its key back through a row. No creator is shown.
 */
public class ItemModel {
    public final Object key;

    public ItemModel(Object key) {
        this.key = key;
    }
}
