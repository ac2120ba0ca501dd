package app.amount;

import app.binding4.ButtonBinder;
import app.binding4.DataBinder;
import app.binding4.Registrar;
import app.binding4.SwitchBinder;
import app.connection.ExtendedSessionHandler;

/**
 * The binders of the amount screen (app.screens.ScreenPresenter, variant 11), on top of the
 * toolbar, dialog and progress binders of ExtendedSessionHandler; ScreenPresenter.createHandler
 * fills the fields in, each with the field getter of its view.
 */
public final class AmountView extends ExtendedSessionHandler {
    public SwitchBinder titleLabel;
    public DataBinder amountInput;
    public ButtonBinder doneButton;

    public AmountView(Registrar registrar) {
        super(registrar);
    }
}
