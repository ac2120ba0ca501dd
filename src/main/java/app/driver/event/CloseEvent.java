/*
 * SuccessState subtype; the action and payload pass straight to super.
 */
package app.driver.event;

import app.state.SuccessState;

public final class CloseEvent extends SuccessState {
    public CloseEvent(Enum action, Object obj) {
        super(action, obj);
    }
}
