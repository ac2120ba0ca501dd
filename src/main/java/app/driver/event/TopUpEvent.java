/*
 * Top-up event; its action enum and payload go straight to SuccessState.
 */
package app.driver.event;

import app.state.SuccessState;

public final class TopUpEvent extends SuccessState {
    public TopUpEvent(Enum action, Object obj) {
        super(action, obj);
    }
}
