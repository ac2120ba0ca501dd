package app.cost;

import app.binding4.ButtonBinder;
import app.binding4.DataBinder;
import app.binding4.Registrar;
import app.binding4.SwitchBinder;
import app.connection.ExtendedSessionHandler;

/**
 * The binders of the cost screen (app.screens.ScreenPresenter, variant 15), on top of the
 * toolbar, dialog and progress binders of ExtendedSessionHandler; ScreenPresenter.createHandler
 * fills the fields in, each with the field getter of its view.
 */
public final class CostView extends ExtendedSessionHandler {
    public SwitchBinder titleLabel;
    public SwitchBinder subtitleLabel;
    public DataBinder costInput;
    public ButtonBinder confirmButton;

    public CostView(Registrar registrar) {
        super(registrar);
    }
}
