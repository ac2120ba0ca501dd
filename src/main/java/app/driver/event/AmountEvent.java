/*
 * Event type adding nothing beyond SuccessState's action and payload pair.
 */
package app.driver.event;

import app.state.SuccessState;

public final class AmountEvent extends SuccessState {
    public AmountEvent(Enum action, Object obj) {
        super(action, obj);
    }
}
