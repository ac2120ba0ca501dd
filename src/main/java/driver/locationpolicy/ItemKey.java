/*
 * List row for diffing. Identity rests on owner alone. Content rests on name plus the active and
 * locked flags.
 */
package driver.locationpolicy;

import lists.DiffItem;

import java.util.Objects;

import app.model3.Identifier;

public final class ItemKey extends DiffItem {

    public final String name;
    public final Identifier owner;
    public final boolean active;
    public final boolean locked;

    public ItemKey(Identifier owner, String name, boolean active, boolean locked) {
        this.owner = owner;
        this.name = name;
        this.active = active;
        this.locked = locked;
    }

    @Override
    public final boolean sameItem(DiffItem other) {
        // Two rows with equal owners are the same item even when their names differ.
        return other instanceof ItemKey && Objects.equals(this.owner, ((ItemKey) other).owner);
    }

    @Override
    public final boolean sameContent(DiffItem other) {
        if (other instanceof ItemKey) {
            ItemKey itemKey = (ItemKey) other;
            // Owner is left out here. Example: same owner, name changed from one value to another
            // gives sameItem true and sameContent false, so the row is updated in place.
            return this.active == itemKey.active && this.locked == itemKey.locked
                    && Objects.equals(this.name, itemKey.name);
        }
        return false;
    }
}
