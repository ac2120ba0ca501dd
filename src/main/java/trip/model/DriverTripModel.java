/*
 * Holds the binder objects for a driver trip screen on top of the session handling it inherits.
 * The fields are public and mutable, and nothing here assigns them.
 */
package trip.model;

import app.binding4.ControlBinder;
import app.binding4.ListSectionBinder;
import app.binding4.Registrar;
import app.binding4.TitleBinder;
import app.connection.ExtendedSessionHandler;

public final class DriverTripModel extends ExtendedSessionHandler {

    public TitleBinder statusState;
    public ControlBinder stopState;

    public TitleBinder distanceState;
    public TitleBinder etaState;

    public ListSectionBinder pickupState;
    public ControlBinder dropoffState;
    public TitleBinder routeState;

    public TitleBinder timeState;
    public ListSectionBinder chargeState;

    /**
     * Only forwards the registrar, so every binder field starts out null.
     */
    public DriverTripModel(Registrar reg) {
        super(reg);
    }

}
