/*
 * Creates the view holder for a list's header row inside the given parent.
 */
package app.view2;

import android.view.ViewGroup;

import recycler.BaseViewHolder;

public interface HeaderHolderFactory {
    BaseViewHolder createHeaderHolder(ViewGroup parent);
}
