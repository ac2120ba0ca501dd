package app.profileedit;

import app.binding4.ButtonBinder;
import app.binding4.IntegerBinder;
import app.binding4.Registrar;
import app.binding4.SwitchBinder;
import app.connection.ExtendedSessionHandler;
import app.binding4.MenuBinder;

/**
 * The binders of the profile edit screen (app.screens.ScreenPresenter, variant 13), on top of the
 * toolbar, dialog and progress binders of ExtendedSessionHandler; ScreenPresenter.createHandler
 * fills the fields in, each with the field getter of its view.
 */
public final class ProfileEditView extends ExtendedSessionHandler {
    public SwitchBinder titleLabel;
    public MenuBinder photo;
    public ButtonBinder photoButton;
    public IntegerBinder nameInput;
    public IntegerBinder licenseInput;

    public ProfileEditView(Registrar registrar) {
        super(registrar);
    }
}
