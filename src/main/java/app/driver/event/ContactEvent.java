/*
 * Adds no state; its action enum and payload go to SuccessState.
 */
package app.driver.event;

import app.state.SuccessState;

public final class ContactEvent extends SuccessState {
    public ContactEvent(Enum action, Object obj) {
        super(action, obj);
    }
}
