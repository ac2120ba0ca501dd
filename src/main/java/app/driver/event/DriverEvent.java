/*
 * Driver event type; SuccessState stores the action and payload it receives.
 */
package app.driver.event;

import app.state.SuccessState;

public final class DriverEvent extends SuccessState {
    public DriverEvent(Enum action, Object obj) {
        super(action, obj);
    }
}
