/*
 * Holds the driver screen's bindable state: five title bindings, an integer binding, a data
 * binding and a simple binding, all public fields.
 */
package app.driver.ui2;

import app.binding4.Registrar;
import app.binding4.SimpleBinder;
import app.binding4.DataBinder;
import app.binding4.IntegerBinder;
import app.binding4.TitleBinder;

import app.connection.ExtendedSessionHandler;

public final class  DriverViewState extends ExtendedSessionHandler {

    public TitleBinder offlineState;
    public TitleBinder onlineState;
    public TitleBinder busyState;
    public TitleBinder pausedState;
    public TitleBinder notificationState;

    public IntegerBinder earningsSummary;

    public DataBinder rideOffers;

    public SimpleBinder locationUpdates;

    /**
     * The registrar goes straight to the session handler base class; the binding fields are not
     * set here and start as null.
     */
    public DriverViewState(final Registrar registrar) {
        super(registrar);
    }

}
