package events;

import event.Event;

/**
 * A screen message built by app.driver.ui.EventFactory's kind 1: a PanelEvent and its payload.
 */
public final class PanelMessage extends Event {
    public PanelMessage(Enum type, Object payload) {
        super(type, payload);
    }
}
