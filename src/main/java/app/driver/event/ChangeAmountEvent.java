/*
 * Carries an action enum and payload, both stored by SuccessState's constructor.
 */
package app.driver.event;

import app.state.SuccessState;

public final class ChangeAmountEvent extends SuccessState {
    public ChangeAmountEvent(Enum action, Object obj) {
        super(action, obj);
    }
}
