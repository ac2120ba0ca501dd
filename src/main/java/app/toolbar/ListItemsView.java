package app.toolbar;

import app.task.ItemHolder;
import items.ItemPosition;

/**
 * A list view that a ListSectionBinder binds: it gets the holder of the binder's state (items and
 * row binder) once, redraws its rows from it on refresh, and scrolls to a row when asked. As the
 * binder is a ControlBinder, the list is also shown, hidden and enabled through it (a Dismissible).
 */
public interface ListItemsView extends app.ui.views.Dismissible {
    void setItemHolder(ItemHolder itemHolder);

    void refresh();

    void scrollTo(ItemPosition position);
}
