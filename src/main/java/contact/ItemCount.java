/*
 * Holds a ContactType with an int count and a long timestamp, all final and stored exactly as the
 * constructor receives them.
 */
package contact;

import app.model3.ContactType;

public final class ItemCount {
    public final ContactType item;
    public final int count;
    public final long timestamp;

    public ItemCount(final ContactType item,
            final int count,
            final long timestamp) {
        this.item = item;
        this.count = count;
        this.timestamp = timestamp;
    }

}
