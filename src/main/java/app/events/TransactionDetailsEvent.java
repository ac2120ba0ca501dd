package app.events;

import event.Event;

/**
 * An event of the transaction details screen: a TransactionDetailsAction from the view to
 * app.account.TransactionPresenter (the presenter's messages are contact.TransactionViewEvents,
 * app.account.ScreenFactory kind 13).
 */
public final class TransactionDetailsEvent extends Event {
    public TransactionDetailsEvent(Enum type, Object payload) {
        super(type, payload);
    }
}
