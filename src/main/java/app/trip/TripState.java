/*
 * Session handler carrying six public binder fields for origin, stops, driver, vehicle, service
 * and payment; none is assigned here, and the Registrar only passes to the ExtendedSessionHandler
 * constructor.
 */
package app.trip;

import app.binding4.ButtonBinder;
import app.binding4.DataBinder;
import app.binding4.Registrar;
import app.binding4.SimpleBinder;
import app.binding4.TitleBinder;

import app.connection.ExtendedSessionHandler;

public final class TripState extends ExtendedSessionHandler {
    public TitleBinder originField;
    public ButtonBinder stopsField;
    public SimpleBinder driverField;
    public DataBinder vehicleField;
    public SimpleBinder serviceField;
    public TitleBinder paymentField;

    public TripState(Registrar registrar) {
        super(registrar);
    }
}
