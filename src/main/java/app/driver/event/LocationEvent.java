/*
 * Location event; its action constant and payload are stored by SuccessState.
 */
package app.driver.event;

import app.state.SuccessState;

public final class LocationEvent extends SuccessState {
    public LocationEvent(Enum action, Object obj) {
        super(action, obj);
    }
}
