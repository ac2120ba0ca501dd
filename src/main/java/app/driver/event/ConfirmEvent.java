/*
 * Confirmation event type; SuccessState's constructor takes its action and payload.
 */
package app.driver.event;

import app.state.SuccessState;

public final class ConfirmEvent extends SuccessState {
    public ConfirmEvent(Enum action, Object obj) {
        super(action, obj);
    }
}
