package app.messages;

import event.Event;

/**
 * A model message to the subscription screen's view (app.screens.ScreenPresenter.handleMessage):
 * its type (SubscriptionMessageType) says which widget changes, the payload carries the value.
 */
public final class SubscriptionMessage extends Event {
    public SubscriptionMessage(Enum type, Object payload) {
        super(type, payload);
    }
}
