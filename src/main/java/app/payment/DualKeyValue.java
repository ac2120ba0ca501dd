/*
 * Lets a list diff tell items apart by primaryKey and detect content changes by secondaryKey.
 */
package app.payment;

import java.util.Objects;

import lists.DiffItem;

/**
 * Diff item identified by two string keys.
 */
public final class DualKeyValue extends DiffItem {
    public final String primaryKey;
    public final String secondaryKey;

    public DualKeyValue(String primaryKey, String secondaryKey) {

        this.primaryKey = primaryKey;
        this.secondaryKey = secondaryKey;
    }

    @Override
    public final boolean sameItem(DiffItem other) {
        // Objects.equals treats two null keys as equal; an item of another DiffItem type is never
        // the same item.
        return (other instanceof DualKeyValue) && Objects.equals(
                primaryKey, ((
                        DualKeyValue) other).primaryKey);
    }

    @Override
    public final boolean sameContent(DiffItem other) {
        // Example: ("a","x") and ("a","y") are the same item with changed content.
        return (other instanceof DualKeyValue) && Objects.equals(
                secondaryKey, ((
                        DualKeyValue) other).secondaryKey);
    }
}
