/*
 * SuccessState subclass forwarding its action enum and payload object unchanged.
 */
package app.driver.event;

import app.state.SuccessState;

public final class LocationServicesEvent extends SuccessState {
    public LocationServicesEvent(Enum action, Object obj) {
        super(action, obj);
    }
}
