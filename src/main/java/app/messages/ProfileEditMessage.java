package app.messages;

import event.Event;

/**
 * A model message to the profile edit screen's view (app.screens.ScreenPresenter.handleMessage):
 * its type (ProfileEditMessageType) says which widget changes, the payload carries the value.
 */
public final class ProfileEditMessage extends Event {
    public ProfileEditMessage(Enum type, Object payload) {
        super(type, payload);
    }
}
