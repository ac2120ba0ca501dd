/*
 * Session handler that holds three TitleBinder and two SimpleBinder fields. All five start as
 * null, because the constructor only passes the registrar to the superclass.
 */
package driver.ui;

import app.binding4.Registrar;
import app.binding4.SimpleBinder;
import app.binding4.TitleBinder;

import app.connection.ExtendedSessionHandler;

public final class DriverViewState extends ExtendedSessionHandler {
    public TitleBinder stateA;
    public TitleBinder stateB;
    public TitleBinder stateC;
    public SimpleBinder eventsA;
    public SimpleBinder eventsB;

    public DriverViewState(Registrar registrar) {
        super(registrar);
    }
}
