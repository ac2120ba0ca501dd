/*
 * List diff item identified only by its name string; two items count as the same item, and as
 * having the same content, exactly when their names are equal.
 */
package app.account2;

import java.util.Objects;

import lists.DiffItem;

public final class NamedItem extends DiffItem {
    public final String name;

    public NamedItem(String str) {
        this.name = str;
    }

    @Override // lists.DiffItem
    public final boolean sameContent(DiffItem diffItem) {
        return sameItem(diffItem);
    }

    @Override // lists.DiffItem
    public final boolean sameItem(DiffItem diffItem) {
        // The unchecked cast throws ClassCastException for any other DiffItem subclass;
        // Objects.equals treats two null names as equal.
        return Objects.equals(((NamedItem) diffItem).name, this.name);
    }
}
