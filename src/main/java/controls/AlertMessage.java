package controls;

import event.Event;

/**
 * A screen message built by app.driver.ui.EventFactory's its default kind: a AlertEvent and its payload.
 */
public final class AlertMessage extends Event {
    public AlertMessage(Enum type, Object payload) {
        super(type, payload);
    }
}
