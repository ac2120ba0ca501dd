package app.messages;

import event.Event;

/**
 * A model message to the listing screen's view (app.screens.ScreenPresenter.handleMessage):
 * its type (ListMessageType) says which widget changes, the payload carries the value.
 */
public final class ListMessage extends Event {
    public ListMessage(Enum type, Object payload) {
        super(type, payload);
    }
}
