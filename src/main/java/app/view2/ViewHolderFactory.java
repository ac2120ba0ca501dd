/*
 * Creates a list row's view holder for a parent and a view type code.
 */
package app.view2;

import android.view.ViewGroup;

import recycler.BaseViewHolder;

public interface ViewHolderFactory {

    BaseViewHolder createViewHolder(ViewGroup parent, int viewType);
}
