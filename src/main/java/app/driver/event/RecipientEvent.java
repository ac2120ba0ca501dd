/*
 * SuccessState subclass; the action constant and payload pass through unchanged.
 */
package app.driver.event;

import app.state.SuccessState;

public final class RecipientEvent extends SuccessState {
    public RecipientEvent(Enum action, Object obj) {
        super(action, obj);
    }
}
