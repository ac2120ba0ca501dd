/*
 * Vehicle event; the constructor forwards the action and payload to SuccessState.
 */
package app.driver.event;

import app.state.SuccessState;

public final class VehicleEvent extends SuccessState {
    public VehicleEvent(Enum action, Object obj) {
        super(action, obj);
    }
}
