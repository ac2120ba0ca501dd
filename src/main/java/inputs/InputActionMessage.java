package inputs;

import event.Event;

/**
 * A screen message built by app.driver.ui.EventFactory's kind 19: a InputAction and its payload.
 */
public final class InputActionMessage extends Event {
    public InputActionMessage(Enum type, Object payload) {
        super(type, payload);
    }
}
