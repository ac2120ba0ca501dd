package receiver.base;

import items.ItemModel;

/**
 * One item wrapped for the list's diffing (driver.ui.ViewModelGetter kind 10 wraps, 11 unwraps, 12
 * reads the item's key through the row that holds it).
 */
public final class DiffItemCallback {
    public final ItemModel item;

    public DiffItemCallback(ItemModel item) {
        this.item = item;
    }
}
