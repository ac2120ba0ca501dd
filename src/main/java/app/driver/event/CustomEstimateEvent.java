/*
 * SuccessState subclass passing its action constant and payload through unchanged.
 */
package app.driver.event;

import app.state.SuccessState;

public final class CustomEstimateEvent extends SuccessState {
    public CustomEstimateEvent(Enum action, Object obj) {
        super(action, obj);
    }
}
