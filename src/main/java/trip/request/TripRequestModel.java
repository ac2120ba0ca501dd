/*
 * Holds four binder slots for a trip request screen on top of the inherited session handling. The
 * constructor only forwards the registrar, so every binder stays null until it is assigned.
 */
package trip.request;

import app.binding4.ButtonBinder;
import app.binding4.Registrar;
import app.binding4.SimpleBinder;
import app.binding4.TitleBinder;
import app.connection.ExtendedSessionHandler;

public final class TripRequestModel extends ExtendedSessionHandler {

    public TitleBinder routeState;
    public TitleBinder pickupState;
    public ButtonBinder dropoffState;
    public SimpleBinder fareState;

    public TripRequestModel(Registrar reg) {
        super(reg);
    }

}
