package vr;

import app.binding4.ButtonBinder;
import app.binding4.ControlBinder;
import app.binding4.Registrar;
import app.binding4.SimpleBinder;
import app.binding4.ToggleBinder;
import app.connection.ExtendedSessionHandler;

/**
 * Bindings of the sign-up choice screen (the sign-in status activity's views). The registration
 * presenter fills them in createHandler and reads them in its pipeline and event handling.
 */
public final class SignupForm extends ExtendedSessionHandler {
    public ButtonBinder exitButton;
    public SimpleBinder documentLabel;
    public SimpleBinder documentHint;
    public SimpleBinder subtitleLabel;
    public ControlBinder modeLabel;
    public ControlBinder termsToggle;
    public ToggleBinder phoneField;
    public SimpleBinder noticeLabel;
    public ButtonBinder primaryDocField;
    public ButtonBinder secondaryDocField;

    public SignupForm(Registrar registrar) {
        super(registrar);
    }
}
