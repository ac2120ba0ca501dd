package app.messages;

import event.Event;

/**
 * A model message to the info screen's view (app.screens.ScreenPresenter.handleMessage):
 * its type (InfoMessageType) says which widget changes, the payload carries the value.
 */
public final class InfoMessage extends Event {
    public InfoMessage(Enum type, Object payload) {
        super(type, payload);
    }
}
