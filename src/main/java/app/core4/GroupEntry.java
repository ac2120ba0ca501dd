package app.core4;

import java.util.List;

/**
 * A group in a sorted list: its header item and the list of the items under it.
 */
public final class GroupEntry {

    public final Object item;

    public final List items;

    public GroupEntry(Object item, List items) {
        this.item = item;
        this.items = items;
    }
}
