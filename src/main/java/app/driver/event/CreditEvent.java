/*
 * Credit event type whose constructor forwards an action and payload to SuccessState.
 */
package app.driver.event;

import app.state.SuccessState;

public final class CreditEvent extends SuccessState {
    public CreditEvent(Enum action, Object obj) {
        super(action, obj);
    }
}
