/*
 * Session handler with four public binders for pickup, route, dropoff and fare, none assigned
 * here; the Registrar only passes to the superclass constructor.
 */
package app.ride;

import app.binding4.CodeEditBinder;
import app.binding4.Registrar;
import app.binding4.SimpleBinder;
import app.binding4.TitleBinder;

import app.connection.ExtendedSessionHandler;

public final class RideState extends ExtendedSessionHandler {
    public TitleBinder pickupInfo;
    public CodeEditBinder routeInfo;
    public TitleBinder dropoffInfo;
    public SimpleBinder fareInfo;

    public RideState(Registrar registrar) {
        super(registrar);
    }
}
