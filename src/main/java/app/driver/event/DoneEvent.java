/*
 * Event class that only forwards an action and payload to SuccessState.
 */
package app.driver.event;

import app.state.SuccessState;

public final class DoneEvent extends SuccessState {
    public DoneEvent(Enum action, Object obj) {
        super(action, obj);
    }
}
