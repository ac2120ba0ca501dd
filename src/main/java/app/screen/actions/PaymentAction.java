package app.screen.actions;

import event.Event;

/**
 * What the payment screen's view posts to PaymentOrderPresenter: a PaymentActionType and, for
 * OPTION_SELECTED, the chosen app.paymentview.PaymentOption.
 */
public final class PaymentAction extends Event {
    public PaymentAction(PaymentActionType type, Object payload) {
        super(type, payload);
    }
}
