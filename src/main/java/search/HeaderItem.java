package search;

import diff.DiffableItem;

/**
 * Section header row showing the first letter of the countries beneath it.
 */
public final class HeaderItem implements DiffableItem {
    public final char letter;

    public HeaderItem(char c) {
        this.letter = c;
    }

    @Override // diff.DiffableItem
    public final boolean isSameItem(DiffableItem diffableItem) {
        return this.letter == ((HeaderItem) diffableItem).letter;
    }

    @Override // diff.DiffableItem
    public final Object getItemType() {
        return ItemType.HEADER;
    }

    @Override // diff.DiffableItem
    public final boolean hasSameContent(DiffableItem diffableItem) {
        return true;
    }
}
