package app.messages;

import event.Event;

/**
 * A model message to the set time screen's view (app.screens.ScreenPresenter.handleMessage):
 * its type (SetTimeAction) says which widget changes, the payload carries the value.
 */
public final class SetTimeMessage extends Event {
    public SetTimeMessage(Enum type, Object payload) {
        super(type, payload);
    }
}
