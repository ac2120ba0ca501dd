package app.timecheck;

import app.binding4.ButtonBinder;
import app.binding4.ControlBinder;
import app.binding4.Registrar;
import app.binding4.SwitchBinder;
import app.connection.ExtendedSessionHandler;

/**
 * The binders of the time check screen (app.screens.ScreenPresenter, variant 9), on top of the
 * toolbar, dialog and progress binders of ExtendedSessionHandler; ScreenPresenter.createHandler
 * fills the fields in, each with the field getter of its view.
 */
public final class TimeCheckView extends ExtendedSessionHandler {
    public ButtonBinder closeButton;
    public ControlBinder verifyProgress;
    public SwitchBinder sourceLabel;
    public SwitchBinder serverTimeLabel;
    public SwitchBinder deviceTimeLabel;
    public SwitchBinder differenceLabel;
    public ButtonBinder settingsButton;
    public ButtonBinder verifyButton;

    public TimeCheckView(Registrar registrar) {
        super(registrar);
    }
}
