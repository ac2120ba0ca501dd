package analytics;

import java.util.ArrayList;
import java.util.List;

/**
 * Hands out the items of a list one per pick(), in the list's order, starting again after the
 * last (billing.PaymentMethods.create builds one over a host or source list: CompositeSource's
 * children "in that order", HostListResolver's hosts). SourceSupplier checks items for emptiness
 * before it picks.
 */
public final class ItemPicker {
    public final List items;
    private int next;

    public ItemPicker(List items) {
        this.items = items == null ? new ArrayList() : items;
    }

    /** The next item; fails with IndexOutOfBoundsException on an empty list. */
    public synchronized Object pick() {
        if (items.isEmpty()) {
            throw new IndexOutOfBoundsException("No items to pick from");
        }
        final Object item = items.get(next % items.size());
        next = (next + 1) % items.size();
        return item;
    }
}
