package app.state;

import app.mvi.TypedAction;

/**
 * Base of the driver screens' events (app.driver.event.*): an action constant and its payload.
 */
public abstract class SuccessState extends TypedAction {
    protected SuccessState(Enum action, Object payload) {
        super(action, payload);
    }
}
