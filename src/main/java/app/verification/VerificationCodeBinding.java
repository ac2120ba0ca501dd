package app.verification;

import app.binding4.ButtonBinder;
import app.binding4.CodeEditBinder;
import app.binding4.Registrar;
import app.binding4.TitleBinder;
import app.connection.ExtendedSessionHandler;

/**
 * The binders of the profile deletion screen (ProfileDeletionActivity, whose views
 * app.comm.MappingFunction 26-29 read) that VerificationCodePresenter sets up: the code field and
 * the confirm button; the toolbar's back icon, title and right button are the base's binders.
 * The host (app.connectivity.ScreenController kind 19) assigns the fields.
 */
public final class VerificationCodeBinding extends ExtendedSessionHandler {
    public CodeEditBinder codeInput;
    public ButtonBinder confirmButton;
    /** The screen's two text lines (MappingFunction 26 and 28): the code to type, and the wrong-code note. */
    public TitleBinder codeLabel;
    public TitleBinder errorLabel;
    /** The code as last typed (the confirm button sends it). */
    public String enteredCode;

    public VerificationCodeBinding(Registrar registrar) {
        super(registrar);
    }
}
