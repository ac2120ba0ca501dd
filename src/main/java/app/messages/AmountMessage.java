package app.messages;

import event.Event;

/**
 * A model message to the amount screen's view (app.screens.ScreenPresenter.handleMessage):
 * its type (AmountMessageType) says which widget changes, the payload carries the value.
 */
public final class AmountMessage extends Event {
    public AmountMessage(Enum type, Object payload) {
        super(type, payload);
    }
}
