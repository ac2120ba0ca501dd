/*
 * Help event type; the constructor delegates the action and payload to SuccessState.
 */
package app.driver.event;

import app.state.SuccessState;

public final class HelpEvent extends SuccessState {
    public HelpEvent(Enum action, Object obj) {
        super(action, obj);
    }
}
