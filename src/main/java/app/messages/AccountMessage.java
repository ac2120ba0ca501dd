package app.messages;

import event.Event;

/**
 * A model message to the account screen's view (app.screens.ScreenPresenter.handleMessage):
 * its type (AccountMessageType) says which widget changes, the payload carries the value.
 */
public final class AccountMessage extends Event {
    public AccountMessage(Enum type, Object payload) {
        super(type, payload);
    }
}
