/*
 * Row model for the recipient list, compared during diffing: identity by recipient, content by
 * label, timestamp and mine, and kind MY or RECIPIENT taken from mine.
 */
package chat.compose;

import payment3.PaymentIdentity;

import java.util.Objects;

import lists.DiffItem;

public final class RecipientItem extends DiffItem {

    public final PaymentIdentity recipient;
    public final String label;
    public final boolean mine;
    public final long timestamp;

    public RecipientItem(PaymentIdentity recipient, String label, long timestamp, boolean mine) {
        this.label = label;
        this.recipient = recipient;
        this.timestamp = timestamp;
        this.mine = mine;
    }

    @Override
    public final boolean sameItem(DiffItem item2) {
        // Casts the other item, so comparing with a different DiffItem subclass throws
        // ClassCastException.
        return this.recipient.equals(((RecipientItem) item2).recipient);
    }

    @Override
    public final Object getKind() {
        if (!this.mine) {
            return RecipientType.RECIPIENT;
        }
        return RecipientType.MY;
    }

    @Override
    public final boolean sameContent(DiffItem item2) {
        RecipientItem sessionDetail = (RecipientItem) item2;
        // Objects.equals lets a null label match another null label without throwing.
        return Objects.equals(this.label, sessionDetail.label)
                && this.timestamp == sessionDetail.timestamp
                && this.mine == sessionDetail.mine;
    }
}
