package app.listview;

import app.list.ItemListAdapter;

/**
 * A view that shows the rows of the adapter bound to it and redraws them on render.
 */
public interface AdapterBoundView {

    void bindAdapter(ItemListAdapter listAdapter);

    void render();
}
