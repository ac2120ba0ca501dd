/*
 * Shuffles the inherited item list in place on each reorder call, but only when the list helper
 * reports that it has items.
 */
package app.collections;

import analytics.ItemList;
import app.core4.ListMerger;
import java.util.Collections;
import java.util.List;

public final class ShuffledList extends ItemList {
    @Override
    public final void reorder() {
        if(ListMerger.hasItems(this.items)) {
            Collections.shuffle(this.items);
        }
    }

    public ShuffledList(List base) {
        super(base);
    }
}
