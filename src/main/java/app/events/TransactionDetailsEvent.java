package app.events;

import event.Event;

/**
 * An event of the transaction details screen, both ways: a TransactionDetailsAction from the
 * view to app.account.TransactionPresenter, a TransactionDetailsMessage from the presenter to the
 * view (app.connectivity.ScreenController kind 20).
 */
public final class TransactionDetailsEvent extends Event {
    public TransactionDetailsEvent(Enum type, Object payload) {
        super(type, payload);
    }
}
