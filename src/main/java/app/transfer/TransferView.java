package app.transfer;

import app.binding4.ButtonBinder;
import app.binding4.DataBinder;
import app.binding4.IntegerBinder;
import app.binding4.Registrar;
import app.binding4.SwitchBinder;
import app.connection.ExtendedSessionHandler;

/**
 * The binders of the transfer screen (app.screens.ScreenPresenter, variant 3), on top of the
 * toolbar, dialog and progress binders of ExtendedSessionHandler; ScreenPresenter.createHandler
 * fills the fields in, each with the field getter of its view.
 */
public final class TransferView extends ExtendedSessionHandler {
    public SwitchBinder titleLabel;
    public SwitchBinder subtitleLabel;
    public SwitchBinder fromLabel;
    public SwitchBinder toLabel;
    public DataBinder amountInput;
    public IntegerBinder notesInput;
    public SwitchBinder feeLabel;
    public ButtonBinder sendButton;

    public TransferView(Registrar registrar) {
        super(registrar);
    }
}
