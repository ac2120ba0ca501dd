package app.settime;

import app.binding4.ButtonBinder;
import app.binding4.Registrar;
import app.binding4.SwitchBinder;
import app.connection.ExtendedSessionHandler;
import app.ui.TimePickerBinder;

/**
 * The binders of the set time screen (app.screens.ScreenPresenter, variant 10), on top of the
 * toolbar, dialog and progress binders of ExtendedSessionHandler; ScreenPresenter.createHandler
 * fills the fields in, each with the field getter of its view.
 */
public final class SetTimeView extends ExtendedSessionHandler {
    public SwitchBinder titleLabel;
    public TimePickerBinder timePicker;
    public ButtonBinder setTimeButton;

    public SetTimeView(Registrar registrar) {
        super(registrar);
    }
}
