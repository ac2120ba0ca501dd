/*
 * Pairs one diff item with a list, and both references are fixed at construction.
 */
package app.binding;

import java.util.List;

import lists.DiffItem;

public final class ItemGroup {
  public final DiffItem item;
  public final List list;

  public ItemGroup(DiffItem item, List list) {
    this.item = item;
    this.list = list;
  }
}
