package app.messages;

import event.Event;

/**
 * A model message to the offers screen's view (app.screens.ScreenPresenter.handleMessage):
 * its type (OffersMessageType) says which widget changes, the payload carries the value.
 */
public final class OffersMessage extends Event {
    public OffersMessage(Enum type, Object payload) {
        super(type, payload);
    }
}
