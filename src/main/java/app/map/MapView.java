package app.map;

import app.binding4.ButtonBinder;
import app.binding4.ControlBinder;
import app.binding4.ListSectionBinder;
import app.binding4.Registrar;
import app.binding4.SwitchBinder;
import app.binding4.ToggleBinder;
import app.connection.ExtendedSessionHandler;

/**
 * The binders of the map screen (app.screens.ScreenPresenter, variant 14), on top of the
 * toolbar, dialog and progress binders of ExtendedSessionHandler; ScreenPresenter.createHandler
 * fills the fields in, each with the field getter of its view.
 */
public final class MapView extends ExtendedSessionHandler {
    public ControlBinder progressOverlay;
    public ButtonBinder exitButton;
    public ControlBinder statusView;
    public ToggleBinder driverStatusSwitch;
    public ButtonBinder backToTripButton;
    public ListSectionBinder messageList;
    public ControlBinder blockPanel;
    public ControlBinder blockReasonLabel;
    public ControlBinder blockUntilLabel;
    public ButtonBinder scheduledJobsButton;
    public ControlBinder radiusLabel;
    public ControlBinder scheduledLabel;
    public ToggleBinder driversSwitch;
    public ToggleBinder trafficSwitch;
    public ButtonBinder driveHomeActiveButton;
    public ButtonBinder driveHomeButton;
    public ControlBinder driveHomePanel;
    public ControlBinder driveHomeActiveBadge;
    public ButtonBinder workingRadiusButton;
    public ControlBinder tripDurationLabel;
    public ControlBinder tripCountLabel;
    public ControlBinder ratingLabel;
    public ControlBinder earningsLabel;
    public ControlBinder incomeLabel;
    public ToggleBinder heatmapSwitch;
    public ButtonBinder sosButton;
    public ButtonBinder walletButton;
    public ControlBinder walletProgress;

    public MapView(Registrar registrar) {
        super(registrar);
    }
}
