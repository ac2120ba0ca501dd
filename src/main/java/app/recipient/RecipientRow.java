package app.recipient;

import java.util.Objects;

import lists.DiffItem;

/**
 * A row of the recipient screen's result list (RecipientFields 2 makes it, 3 reads it back): one
 * search result, the same item and the same content when the results are equal.
 */
public final class RecipientRow extends DiffItem {
    public final Object recipient;

    public RecipientRow(Object recipient) {
        this.recipient = recipient;
    }

    @Override
    public final boolean sameItem(DiffItem other) {
        return Objects.equals(recipient, ((RecipientRow) other).recipient);
    }

    @Override
    public final boolean sameContent(DiffItem other) {
        return sameItem(other);
    }
}
