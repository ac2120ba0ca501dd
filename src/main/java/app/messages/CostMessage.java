package app.messages;

import event.Event;

/**
 * A model message to the cost screen's view (app.screens.ScreenPresenter.handleMessage):
 * its type (CostMessageType) says which widget changes, the payload carries the value.
 */
public final class CostMessage extends Event {
    public CostMessage(Enum type, Object payload) {
        super(type, payload);
    }
}
