package app.ui7;

import app.binding4.ButtonBinder;
import app.binding4.ControlBinder;
import app.binding4.ImageSourceBinder;
import app.binding4.IntegerBinder;
import app.binding4.MenuBinder;
import app.binding4.Registrar;
import app.binding4.SimpleBinder;
import app.binding4.TitleBinder;

import app.connection.ExtendedSessionHandler;

/**
 * Screen model whose public binder fields are read and written directly by other classes. For
 * example, ScreenClearTask clears the integer fields by setting them to null.
 */
public final class HomeScreen extends ExtendedSessionHandler {

    public SimpleBinder emailInput;
    public TitleBinder zipField;
    public MenuBinder statusHolder;
    public ImageSourceBinder locationState;
    public ControlBinder sessionToggle;
    public ButtonBinder pickupHandler;
    public ButtonBinder stateHandler;
    public IntegerBinder phoneField;
    public IntegerBinder nameField;
    public IntegerBinder addressField;
    public SimpleBinder noteField;
    public IntegerBinder emailField;
    public SimpleBinder tipField;
    public IntegerBinder cardField;
    public SimpleBinder optionsFlag;
    public SimpleBinder nameInput;
    public TitleBinder priceFlag;
    public SimpleBinder phoneInput;

    public HomeScreen(Registrar registrar) {
        super(registrar);
    }
}
