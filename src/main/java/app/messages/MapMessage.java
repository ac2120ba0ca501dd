package app.messages;

import event.Event;

/**
 * A model message to the map screen's view (app.screens.ScreenPresenter.handleMessage):
 * its type (MapMessageType) says which widget changes, the payload carries the value.
 */
public final class MapMessage extends Event {
    public MapMessage(Enum type, Object payload) {
        super(type, payload);
    }
}
