package app.screens;

import app.binding4.ButtonBinder;
import app.binding4.Registrar;
import app.binding4.SwitchBinder;
import app.connection.ExtendedSessionHandler;

/**
 * The binders of the account screen (app.screens.ScreenPresenter, variant 0), on top of the
 * toolbar, dialog and progress binders of ExtendedSessionHandler; ScreenPresenter.createHandler
 * fills the fields in, each with the field getter of its view.
 */
public final class AccountView extends ExtendedSessionHandler {
    public SwitchBinder titleLabel;
    public SwitchBinder modeLabel;
    public ButtonBinder confirmButton;
    public ButtonBinder contactButton;

    public AccountView(Registrar registrar) {
        super(registrar);
    }
}
