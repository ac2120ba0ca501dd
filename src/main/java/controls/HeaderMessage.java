package controls;

import event.Event;

/**
 * A screen message built by app.driver.ui.EventFactory's kind 21: a HeaderEvent and its payload.
 */
public final class HeaderMessage extends Event {
    public HeaderMessage(Enum type, Object payload) {
        super(type, payload);
    }
}
