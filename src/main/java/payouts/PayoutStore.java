package payouts;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * The driver's payouts held in memory, by transaction id (PayoutListConsumer puts and removes
 * them); `updates` emits the list of held payouts after each change.
 */
public final class PayoutStore {
    public final HashMap entries = new HashMap();
    public final d60.h_2 updates = new d60.h_2();

    public final void notifyChanged() {
        // A copy, so a later change does not alter a list already handed to an observer.
        updates.onNext(new ArrayList(entries.values()));
    }
}
