package app.messages;

import event.Event;

/**
 * A model message to the Stripe account screen's view (app.screens.ScreenPresenter.handleMessage):
 * its type (StripeMessageType) says which widget changes, the payload carries the value.
 */
public final class StripeMessage extends Event {
    public StripeMessage(Enum type, Object payload) {
        super(type, payload);
    }
}
