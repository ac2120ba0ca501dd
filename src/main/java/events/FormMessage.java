package events;

import event.Event;

/**
 * A screen message built by app.driver.ui.EventFactory's kind 6: a FormEvent and its payload.
 */
public final class FormMessage extends Event {
    public FormMessage(Enum type, Object payload) {
        super(type, payload);
    }
}
