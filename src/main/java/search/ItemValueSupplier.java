/*
 * Supplier for one ListItem value, chosen by kind. It returns the country's name, code, merged
 * groups, description or dial code as a string, and for any other kind Action.SUCCESS or
 * Action.NORMAL depending on whether the item is selected.
 */
package search;

import java.util.function.Supplier;

import app.core4.ListMerger;
import viewbinding.Action;

public final class ItemValueSupplier implements Supplier {
    public final int kind;
    public final ListItem item;


    public ItemValueSupplier(ListItem listItem, int i) {
        this.kind = i;
        this.item = listItem;
    }

    @Override // java.util.function.Supplier
    public final Object get() {
        switch (this.kind) {
            case 0:
                return this.item.country.getName();
            case 1:
                return this.item.country.code;
            case 2:
                return ListMerger.merge(this.item.country.getGroups());
            case 3:
                return this.item.country.description;
            case 4:
                return String.valueOf(this.item.country.getDialCode());
            default:
                // Kind 5 and every unmatched value map selection to an Action.
                return this.item.isSelected() ? Action.SUCCESS : Action.NORMAL;
        }
    }
}
