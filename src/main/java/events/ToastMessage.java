package events;

import event.Event;

/**
 * A screen message built by app.driver.ui.EventFactory's kind 15: a ToastEvent and its payload.
 */
public final class ToastMessage extends Event {
    public ToastMessage(Enum type, Object payload) {
        super(type, payload);
    }
}
