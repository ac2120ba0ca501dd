/*
 * BaseViewHolder that also implements SectionItem and only passes its view to the superclass.
 */
package app.ui5;

import android.view.View;

import app.list2.SectionItem;

import recycler.BaseViewHolder;

public final class ItemViewHolder
        extends BaseViewHolder
        implements SectionItem
{
    public ItemViewHolder(final View view) {
        super(view);
    }
}
