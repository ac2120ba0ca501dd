package messaging;

import app.mvi.TypedAction;

/**
 * Base of the driver screens' messages (app.driver.event.*Message): an event constant and its
 * optional data.
 */
public abstract class EventMessage extends TypedAction {
    protected EventMessage(Enum event, Object data) {
        super(event, data);
    }
}
