package app.list2;

import lists.ListItem;

// Section header item identified by a timestamp
public final class HeaderItem implements ListItem {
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
    public boolean sameItemAs(final ListItem other) {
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
    public Object getViewType() {
        return ItemType.HEADER;
    }

    // Always reports the same type
    @Override
    public boolean isSameType(final ListItem other) {
        // Returns true even for non-header entries; sameItemAs does the real type check.
        return true;
    }
}
