/*
 * Profile event; its constructor hands the action and payload to SuccessState.
 */
package app.driver.event;

import app.state.SuccessState;

public final class ProfileEvent extends SuccessState {
    public ProfileEvent(Enum action, Object obj) {
        super(action, obj);
    }
}
