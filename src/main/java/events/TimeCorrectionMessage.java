package events;

import event.Event;

/**
 * A screen message built by app.driver.ui.EventFactory's kind 9: a TimeCorrectionEvent and its payload.
 */
public final class TimeCorrectionMessage extends Event {
    public TimeCorrectionMessage(Enum type, Object payload) {
        super(type, payload);
    }
}
