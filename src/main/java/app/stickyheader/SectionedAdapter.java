/*
 * A base RecyclerView adapter whose item count is getGroupCount, plus one when hasExtraItem is
 * set. Subclasses supply that count and the mapping between flat positions and group positions.
 */
package app.stickyheader;

import androidx.recyclerview.widget.RecyclerView;

import recycler.BaseViewHolder;

import items.ItemPosition;

public abstract class SectionedAdapter extends RecyclerView.Adapter<BaseViewHolder> {
    public boolean hasExtraItem;

    @Override
    public final int getItemCount() {
        int count = getGroupCount();
        return hasExtraItem ? count + 1 : count;
    }

    public abstract int getGroupCount();

    public abstract ItemPosition getGroupPosition(int i);

    public abstract int getFlatIndex(int groupIndex, int position);
}
