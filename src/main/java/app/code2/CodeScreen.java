/*
 * Session handler holding the view binders of a code-entry screen. The constructor only hands the
 * registrar to ExtendedSessionHandler, and nothing here assigns the public binder fields, so they
 * stay null until they are set from outside.
 */
package app.code2;

import app.binding4.Binder2;
import app.binding4.ButtonBinder;
import app.binding4.ModeBinder;
import app.binding4.Registrar;
import app.binding4.SimpleBinder;
import app.binding4.TitleBinder;

import app.connection.ExtendedSessionHandler;

public final class CodeScreen extends ExtendedSessionHandler {

    public TitleBinder otpInput;
    public ModeBinder digitsView;
    public ModeBinder errorView;
    public TitleBinder pinInput;
    public ButtonBinder timerView;
    public Binder2 helperText;
    public SimpleBinder actionButton;

    public CodeScreen(Registrar spyRegistry) {
        super(spyRegistry);
    }
}
