/*
 * List header row for one letter: two headers are the same row when their letters match, and since
 * a header has no other content, sameContent always reports true.
 */
package search;

import lists.DiffItem;

public final class HeaderItem extends DiffItem {
    public final char letter;

    public HeaderItem(char c) {
        this.letter = c;
    }

    @Override // lists.DiffItem
    public final boolean sameItem(DiffItem diffableItem) {
        return this.letter == ((HeaderItem) diffableItem).letter;
    }

    @Override // lists.DiffItem
    public final Object getKind() {
        return ItemType.HEADER;
    }

    @Override // lists.DiffItem
    public final boolean sameContent(DiffItem diffableItem) {
        return true;
    }
}
