/*
 * Groups eleven binder fields of a driver screen, of several binder types, on top of
 * AbstractSessionHandler, which receives the Registrar. None of the fields is assigned here, so
 * each stays null until set from outside.
 */
package app.driver.ui3;

import app.binding4.Binder2;
import app.binding4.ButtonBinder;
import app.binding4.ControlBinder;
import app.binding4.IntegerBinder;
import app.binding4.Registrar;
import app.binding4.SimpleBinder;
import app.binding4.TitleBinder;

import app.connection.AbstractSessionHandler;

public final class ScreenComponents extends AbstractSessionHandler {
    public ControlBinder profileBinder;
    public SimpleBinder tripBinder;
    public ButtonBinder walletBinder;
    public IntegerBinder shiftBinder;
    public Binder2 paymentBinder;
    public TitleBinder dispatchBinder;
    public SimpleBinder mapBinder;
    public SimpleBinder chatBinder;
    public SimpleBinder supportBinder;
    public Binder2 settingsBinder;
    public SimpleBinder rootBinder;

    public ScreenComponents(Registrar registrar) {
        super(registrar);
    }
}
