package app.view2;

import android.view.ViewGroup;

import q6.w0_2;

/**
 * Builds a view holder for the given parent and view type.
 */
public interface ViewHolderFactory {

    w0_2 createViewHolder(ViewGroup parent, int viewType);
}
