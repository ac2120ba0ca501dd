package app.ui.items;

import diff.DiffListener;

/**
 * Common marker for item views, which makes them diff listeners that ItemBinder can bind.
 */
public interface ItemViewHolder extends DiffListener {
}
