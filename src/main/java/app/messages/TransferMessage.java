package app.messages;

import event.Event;

/**
 * A model message to the transfer screen's view (app.screens.ScreenPresenter.handleMessage):
 * its type (TransferMessageType) says which widget changes, the payload carries the value.
 */
public final class TransferMessage extends Event {
    public TransferMessage(Enum type, Object payload) {
        super(type, payload);
    }
}
