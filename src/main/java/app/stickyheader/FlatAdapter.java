/*
 * Adapts a single flat list from the host's ListSectionBinder to a RecyclerView, optionally
 * followed by one extra trailing row. Every position maps to section 0 with an index equal to the
 * position, so row n binds item n. View types come from the ordinal of each item's kind enum, and
 * the extra row gets its own fixed negative type.
 */
package app.stickyheader;

import app.binding4.ListSectionBinder;

import app.view2.ViewHolderFactory;

import app.task.ItemHolder;

import recycler.BaseViewHolder;

import diff.DiffListener;
import lists.DiffItem;
import items.ItemPosition;

import android.view.ViewGroup;

import app.dialog3.ViewClickDispatcher;

public final class FlatAdapter extends SectionedAdapter {
    public ItemHolder host;
    public ViewHolderFactory factory;

    @Override
    public final int getItemViewType(int position) {
        int viewType = -1;
        // The extra trailing row gets its own view type.
        if (this.hasExtraItem && position == getGroupCount()) {
            viewType = -65535;
        }
        if (viewType != -1) {
            return viewType;
        }
        ItemPosition groupPosition = getGroupPosition(position);
        ListSectionBinder hostBinder = (ListSectionBinder) this.host.state;
        // The view type is the ordinal of the item's kind, so each kind value gets its own view
        // holder from the factory.
        Enum kind = !hostBinder.items.isEmpty() ? (Enum) ((DiffItem) hostBinder.items.get(groupPosition.index)).getKind() : null;
        return kind.ordinal();
    }

    @Override
    public final void onBindViewHolder(BaseViewHolder holder, int position) {
        ItemPosition groupPosition = getGroupPosition(position);
        // The extra row has no item behind it, so binding stops before the items list is read;
        // with five items, the extra row is position 5.
        if (this.hasExtraItem && position == getGroupCount()) {
            return;
        }
        ItemHolder host = this.host;
        DiffListener holderBinder = (DiffListener) holder;
        ListSectionBinder hostBinder = (ListSectionBinder) host.state;
        DiffItem item = (DiffItem) hostBinder.items.get(groupPosition.index);
        hostBinder.selected.bind(item, holderBinder);
        // A new click listener is attached on every bind, bound to this adapter and to the holder
        // being bound.
        holder.itemView.setOnClickListener(new ViewClickDispatcher(2, this, holder));
    }

    @Override
    public final BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewHolderFactory viewHolderFactory = this.factory;
        return viewHolderFactory.createViewHolder(parent, viewType);
    }

    @Override
    public final int getGroupCount() {
        ListSectionBinder hostBinder = (ListSectionBinder) this.host.state;
        return hostBinder.items.size();
    }

    @Override
    public final ItemPosition getGroupPosition(int flatIndex) {
        ItemPosition itemPosition = new ItemPosition(0, flatIndex);
        return itemPosition;
    }

    @Override
    public final int getFlatIndex(int groupIndex, int position) {
        // groupIndex is ignored, because every row lives in the one section.
        return position;
    }
}
