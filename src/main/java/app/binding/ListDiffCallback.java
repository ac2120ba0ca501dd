/*
 * Tells a diff base class whether an old item and a new item match, by position. Which constructor
 * ran decides where the old list lives: kind 0 reads a ListSectionBinder's items, kind 1 an
 * ItemGroup's list, and kind 2 a TaggedHelper's secondary list of ItemGroups. Both lists go to the
 * base class through super. For an old index and a new index, isInRange asks sameContent and
 * isEqualRange asks sameItem.
 */
package app.binding;

import java.util.List;

import app.binding4.ListSectionBinder;
import pairs.PairedList;
import lists.DiffItem;

public final class ListDiffCallback extends BaseComponent {

  /**
   * Set once per constructor to 0, 1 or 2, and both overrides switch on it.
   */
  public final int kind;
  public final Object owner;
  public final List newItems;

  public ListDiffCallback(ListSectionBinder source, List list) {
    super(source.items, list);
    kind = 0;
    owner = source;
    newItems = list;
  }

  public ListDiffCallback(ItemGroup group, List list) {
    super(group.list, list);
    kind = 1;
    owner = group;
    newItems = list;
  }

  public ListDiffCallback(TaggedHelper helper, List list) {
    super(helper.secondary, list);
    kind = 2;
    owner = helper;
    newItems = list;
  }

  @Override
  public final boolean isInRange(int oIdx, int nIdx) {
    switch (kind) {
      case 0:
        return ((DiffItem) ((ListSectionBinder)owner).items.get(oIdx)).sameContent((DiffItem) newItems.get(nIdx));
      case 1:
        return ((DiffItem) ((ItemGroup)owner).list.get(oIdx)).sameContent((DiffItem) newItems.get(nIdx));
      default:
        // Kind 2 compares the old group's item with the first element of the new PairedList entry,
        // so new entries must be PairedLists.
        return ((ItemGroup)((List)((TaggedHelper)owner).secondary).get(oIdx)).item.sameContent((DiffItem) ((PairedList) newItems.get(nIdx)).first);
    }
  }

  @Override
  public final boolean isEqualRange(int oIdx, int nIdx) {
    switch (kind) {
      case 0:
        return ((DiffItem) ((ListSectionBinder)owner).items.get(oIdx)).sameItem((DiffItem) newItems.get(nIdx));
      case 1:
        return ((DiffItem) ((ItemGroup)owner).list.get(oIdx)).sameItem((DiffItem) newItems.get(nIdx));
      default:
        return ((ItemGroup)((List)((TaggedHelper)owner).secondary).get(oIdx)).item.sameItem((DiffItem) ((PairedList) newItems.get(nIdx)).first);
    }
  }
}
