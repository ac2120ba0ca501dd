/*
 * Keeps payoutStore.entries, a HashMap keyed by transaction id, in line with incoming values and
 * calls notifyChanged only when the map changed. Mode 1 adds or replaces payout transactions.
 * Every other mode takes an id string and removes its entry.
 */
package app.driver.ui;

import api.Transaction;
import app.api.TransactionType;
import payouts.PayoutStore;

import java.util.HashMap;

public final class PayoutListConsumer
    implements g50.f_2
{
    public final int mode;
    public final PayoutStore payoutStore;
    
    public PayoutListConsumer(PayoutStore payoutStore,
        int mode)
    {
        this.mode = mode;
        this.payoutStore = payoutStore;
    }
    
    @Override
    public final void accept(Object o)
    {
        switch (mode) {
            case 0: {
                String id = (String) o;
                // remove returns null for an absent id, so an unknown id causes no notification.
                if (((HashMap) payoutStore.entries).remove(id) != null) {
                    payoutStore.notifyChanged();
                }
                break;
            }
            
            case 1: {
                Transaction payout = (Transaction) o;
                // Transactions of any other type are dropped silently; a repeated id overwrites
                // the earlier entry and still notifies.
                if (payout.type == TransactionType.PAYOUT) {
                    ((HashMap) payoutStore.entries).put(payout.id, payout);
                    payoutStore.notifyChanged();
                }
                break;
            }
            
            // Performs the same removal as mode 0, so any mode other than 1 behaves identically.
            default: {
                String id = (String) o;
                if (((HashMap) payoutStore.entries).remove(id) != null) {
                    payoutStore.notifyChanged();
                }
                break;
            }
        }
    }
}
