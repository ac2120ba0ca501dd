package app.messages;

import event.Event;

/**
 * A model message to the time check screen's view (app.screens.ScreenPresenter.handleMessage):
 * its type (TimeCheckMessageType) says which widget changes, the payload carries the value.
 */
public final class TimeCheckMessage extends Event {
    public TimeCheckMessage(Enum type, Object payload) {
        super(type, payload);
    }
}
