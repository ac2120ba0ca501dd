package app.list;

import diff.DiffListener;
import items.ItemPosition;

/**
 * The rows a list view shows: how many there are, filling the holder of one row, and a tap on one.
 */
public interface ItemListAdapter {

    int count();

    void bind(ItemPosition position, DiffListener holder);

    void onItemClick(ItemPosition position);
}
