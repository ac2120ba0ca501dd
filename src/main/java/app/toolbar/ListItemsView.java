package app.toolbar;

import app.task.ItemHolder;

/**
 * A list view that a ListSectionBinder binds: it gets the holder of the binder's state (items and
 * row binder) once, and redraws its rows from it on refresh.
 */
public interface ListItemsView {
    void setItemHolder(ItemHolder itemHolder);

    void refresh();
}
