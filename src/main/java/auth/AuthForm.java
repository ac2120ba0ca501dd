package auth;

import app.binding4.Binder2;
import app.binding4.ButtonBinder;
import app.binding4.ControlBinder;
import app.binding4.IntegerBinder;
import app.binding4.Registrar;
import app.binding4.SimpleBinder;
import app.connection.AbstractSessionHandler;

/**
 * The binders of the sign-in phone page (AuthActivity's views, driver.ui3.ViewFieldGetter):
 * AuthPresenter fills them in createHandler and reads them in its pipeline and event handling.
 */
public final class AuthForm extends AbstractSessionHandler {
    /** The progress shown while a code is requested (ViewFieldGetter 2). */
    public ControlBinder progress;
    /** The phone field of the phone row (ViewFieldGetter 5). */
    public IntegerBinder phoneField;
    /** The request code button (ViewFieldGetter 8). */
    public SimpleBinder requestCodeButton;
    /** The region's code before the phone field (ViewFieldGetter 3): shows it, a tap picks another. */
    public ButtonBinder regionCode;
    /** The region's flag in the phone row (ViewFieldGetter 4). */
    public ButtonBinder regionFlag;
    /** The phone number hint picker's number (ViewFieldGetter 1, the activity's hint binding). */
    public Binder2 phoneHint;
    /** The terms and conditions button (ViewFieldGetter 0). */
    public SimpleBinder termsButton;

    public AuthForm(Registrar registrar) {
        super(registrar);
    }
}
