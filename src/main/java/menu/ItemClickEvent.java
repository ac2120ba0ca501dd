package menu;

import event.Event;

/**
 * A menu row was clicked; carries the row's constant (MenuItem.kind), read as {@code item} or as
 * the event's {@code kind}.
 */
public final class ItemClickEvent extends Event {

    public final Enum item;

    public ItemClickEvent(Enum item) {
        super(item, null);
        this.item = item;
    }
}
