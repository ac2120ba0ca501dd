/*
 * Carries an action enum and payload, both stored by SuccessState's constructor.
 */
package app.driver.event;

import app.state.SuccessState;

public final class SelectItemEvent extends SuccessState {
    public SelectItemEvent(Enum action, Object obj) {
        super(action, obj);
    }
}
