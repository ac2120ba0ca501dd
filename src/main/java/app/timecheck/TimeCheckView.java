package app.timecheck;

import app.binding4.ButtonBinder;
import app.binding4.ControlBinder;
import app.binding4.Registrar;
import app.binding4.SwitchBinder;
import app.connection.AbstractSessionHandler;

/**
 * The binders of the time check screen (app.screens.ScreenPresenter, variant 9), on top of the
 * dialog and content binders of AbstractSessionHandler (its activity, DriverSyncTimeActivity, is a
 * modal one with no toolbar); ScreenPresenter.createHandler fills the fields in, each with the field
 * getter of its view. closeButton is the modal's top binding (BaseModalActivity.getNuController),
 * which takes the screen's title as its value.
 */
public final class TimeCheckView extends AbstractSessionHandler {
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
