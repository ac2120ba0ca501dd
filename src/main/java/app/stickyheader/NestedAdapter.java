/*
 * Adapts grouped items from the host's SectionedListBinder to a RecyclerView as one flat run of
 * rows. Each group contributes a header row followed by its items, and an extra trailing row may
 * follow all groups. The flat position math walks the group sizes the host reports. Headers bind
 * through the binder's adapter and items through its headerAdapter. View types are the ordinals of
 * the item kinds.
 */
package app.stickyheader;

import app.binding.ItemGroup;
import app.binding.TaggedHelper;

import app.binding4.SectionedListBinder;

import app.task.ItemHolder;

import app.view2.ViewHolderFactory;

import app.dialog3.ViewClickDispatcher;

import android.view.ViewGroup;

import java.util.ArrayList;

import recycler.BaseViewHolder;

import diff.DiffListener;
import lists.DiffItem;
import items.ItemPosition;

public final class NestedAdapter extends SectionedAdapter {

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
        // A header and the first item of its group map to the same ItemPosition, so isGroupHeader
        // is what tells them apart.
        if (isGroupHeader(position)) {
            ItemHolder itemHolder = this.host;
            int groupIndex = groupPosition.section;
            SectionedListBinder binder = (SectionedListBinder) itemHolder.state;
            TaggedHelper sectionsList = binder.sectionsList;
            ArrayList secondary = (ArrayList) sectionsList.secondary;
            // A header's view type comes from the kind of the group's own item, looked up by its
            // section index.
            Enum kind = !secondary.isEmpty() ? (Enum) ((ItemGroup) ((ArrayList) sectionsList.secondary).get(groupIndex)).item.getKind() : null;
            return kind.ordinal();
        }
        ItemHolder itemHolder3 = this.host;
        SectionedListBinder binder = (SectionedListBinder) itemHolder3.state;
        TaggedHelper sectionsList = binder.sectionsList;
        ArrayList entries = (ArrayList) sectionsList.secondary;
        Enum kind = !entries.isEmpty() ? (Enum) sectionsList.itemAt(groupPosition).getKind() : null;
        return kind.ordinal();
    }

    @Override
    public final void onBindViewHolder(BaseViewHolder holder, int position) {
        ItemPosition groupPosition = getGroupPosition(position);
        // The extra row sits right after the last group's rows, at the index equal to the total
        // row count.
        if (this.hasExtraItem && position == getGroupCount()) {
            return;
        }
        if (isGroupHeader(position)) {
            ItemHolder itemHolder = this.host;
            int groupIndex = groupPosition.section;
            DiffListener headerHolder = (DiffListener) holder;
            SectionedListBinder binder = (SectionedListBinder) itemHolder.state;
            ArrayList entries = (ArrayList) binder.sectionsList.secondary;
            ItemGroup group = (ItemGroup) entries.get(groupIndex);
            DiffItem item = group.item;
            binder.adapter.bindHeader(item, headerHolder);
            return;
        }
        ItemHolder itemHolder3 = this.host;
        DiffListener binder = (DiffListener) holder;
        SectionedListBinder binder2 = (SectionedListBinder) itemHolder3.state;
        DiffItem item = binder2.sectionsList.itemAt(groupPosition);
        binder2.headerAdapter.bind(item, binder);
        // Only item rows get a click listener, because headers return before this point.
        holder.itemView.setOnClickListener(new ViewClickDispatcher(4, this, holder));
    }

    @Override
    public final BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewHolderFactory factory = this.factory;
        return factory.createViewHolder(parent, viewType);
    }

    @Override
    public final int getGroupCount() {
        // Counts rows rather than groups: each group adds its size plus one for its header. For
        // group sizes 2 and 3, that is 3 + 4 = 7.
        SectionedListBinder state = (SectionedListBinder) this.host.state;
        TaggedHelper sectionsList = state.sectionsList;
        ArrayList entries = (ArrayList) sectionsList.secondary;
        int size = entries.size();
        int count = 0;
        int i = 0;
        while (i < size) {
            int groupSize = this.host.getGroupSize(i);
            count += groupSize + 1;
            i++;
        }
        return count;
    }

    @Override
    public final ItemPosition getGroupPosition(int flatIndex) {
        // Walks the groups, subtracting each group's rows (its size plus one header) until the
        // remainder goes negative; the position is then the group size plus that remainder. With
        // sizes 2 and 3: index 2 gives 2 - 3 = -1, so group 0, position 1. Index 3 lands exactly
        // on 0, so group 1, position 0, which is its header. Index 4 gives 1 - 4 = -3, so group 1,
        // position 0.
        int group = 0;
        int position = 0;
        int remaining = flatIndex;
        // Each group takes one header row followed by its items.
        while (remaining > 0) {
            int groupSize = this.host.getGroupSize(group);
            remaining -= groupSize + 1;
            int nextGroup = group + 1;
            if (remaining < 0) {
                position = groupSize + remaining;
                continue;
            }
            group = nextGroup;
        }
        return new ItemPosition(group, position);
    }

    @Override
    public final int getFlatIndex(int groupIndex, int position) {
        // Adds each earlier group's size plus one to position. With sizes 2 and 3, group 1 and
        // position 2 give 3 + 2 = 5.
        int flatIndex = position;
        for (int i = 0; i < groupIndex; i++) {
            int groupSize = this.host.getGroupSize(i);
            flatIndex += groupSize + 1;
        }
        return flatIndex;
    }

    public final boolean isGroupHeader(int flatIndex) {
        int position = flatIndex;
        // Row 0 is the first header. Past it, running totals of size plus one give the header rows
        // of later groups; with sizes 2 and 3 those totals are 3 and 7. So 3 is a header and 4 is
        // not, and the loop stops once the total passes the index.
        if (position == 0) {
            return true;
        }
        int flatIndex2 = 0;
        int position2 = 0;
        do {
            int groupSize = this.host.getGroupSize(flatIndex2);
            position2 += groupSize + 1;
            if (position2 == position) {
                return true;
            }
            flatIndex2 += 1;
        } while (position2 < position);
        return false;
    }
}
