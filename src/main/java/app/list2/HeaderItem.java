package app.list2;

import lists.DiffItem;

// Section header item identified by a timestamp
public final class HeaderItem extends DiffItem {
    // Timestamp identifying the header
    public final long timestamp;

    // Display title text
    public final String title;

    // Construct a section header item with timestamp and title
    public HeaderItem(final String title, final long timestamp) {
        this.timestamp = timestamp;
        this.title = title;
    }

    // Same item when the other is a header with the same timestamp
    @Override
    public boolean sameContent(final DiffItem other) {
        boolean bl;
        bl = false;
        boolean bl2 = other instanceof HeaderItem;
        if (bl2) {
            HeaderItem headerItem = (HeaderItem) other;
            long l = this.timestamp;
            long l2 = headerItem.timestamp;
            // The title is ignored; two headers with the same timestamp but different titles count
            // as the same item.
            boolean bl3 = l == l2;
            if (bl3) {
                bl = true;
            }
        }
        return bl;
    }

    // HEADER view type
    @Override
    public Object getKind() {
        return ItemType.HEADER;
    }

    // Always reports the same type
    @Override
    public boolean sameItem(final DiffItem other) {
        // Returns true even for non-header entries; sameContent does the real type check.
        return true;
    }
}
