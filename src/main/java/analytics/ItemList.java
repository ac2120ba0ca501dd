package analytics;

import java.util.ArrayList;
import java.util.List;

/**
 * A working copy of a list of items whose order a subclass sets in reorder(); the base list that
 * was passed in is left untouched.
 */
public abstract class ItemList {
    public final List items;

    protected ItemList(List base) {
        this.items = new ArrayList(base);
    }

    public abstract void reorder();
}
