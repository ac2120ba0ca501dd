package app.messages;

import event.Event;

/**
 * A model message to the selection screen's view (app.screens.ScreenPresenter.handleMessage):
 * its type (SelectionMessageType) says which widget changes, the payload carries the value.
 */
public final class SelectionMessage extends Event {
    public SelectionMessage(Enum type, Object payload) {
        super(type, payload);
    }
}
