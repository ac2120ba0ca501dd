/*
 * Holds a name, an item list and a byte array, stored as passed without copying.
 */
package model;

import java.util.List;

public final class Record {
    public final String name;
    public final byte[] data;
    public final List items;

    /**
     * The constructor takes the list before the array, the reverse of the field order.
     */
    public Record(String sessionToken, List messages, byte[] attachments) {
        this.name = sessionToken;
        this.items = messages;
        this.data = attachments;
    }
}
