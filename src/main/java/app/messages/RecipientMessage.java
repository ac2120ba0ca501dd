package app.messages;

import event.Event;

/**
 * A model message to the recipient screen's view (app.screens.ScreenPresenter.handleMessage):
 * its type (RecipientMessageType) says which widget changes, the payload carries the value.
 */
public final class RecipientMessage extends Event {
    public RecipientMessage(Enum type, Object payload) {
        super(type, payload);
    }
}
