package app.map;

import app.binding4.ButtonBinder;
import app.binding4.ControlBinder;
import app.binding4.ListSectionBinder;
import app.binding4.Registrar;
import app.binding4.SwitchBinder;
import app.binding4.ToggleBinder;
import mainview.DriverMainScreen;

/**
 * The binders of the map screen (app.screens.ScreenPresenter, variant 14: the driver main screen),
 * on top of the toolbar binders DriverMainPresenter.createHost sets (DriverMainScreen) and the
 * dialog and progress binders of ExtendedSessionHandler; ScreenPresenter.createHandler
 * fills the fields in, each with the field getter of its view.
 */
public final class MapView extends DriverMainScreen {
    public ControlBinder progressOverlay;
    public ButtonBinder exitButton;
    public ControlBinder statusView;
    public ToggleBinder driverStatusSwitch;
    public ButtonBinder backToTripButton;
    public ListSectionBinder messageList;
    public ControlBinder blockPanel;
    public SwitchBinder blockReasonLabel;
    public SwitchBinder blockUntilLabel;
    public ButtonBinder scheduledJobsButton;
    public SwitchBinder radiusLabel;
    public SwitchBinder scheduledLabel;
    public ToggleBinder driversSwitch;
    public ToggleBinder trafficSwitch;
    public ButtonBinder driveHomeActiveButton;
    public ButtonBinder driveHomeButton;
    public ControlBinder driveHomePanel;
    public ControlBinder driveHomeActiveBadge;
    public ButtonBinder workingRadiusButton;
    public SwitchBinder tripDurationLabel;
    public SwitchBinder tripCountLabel;
    public SwitchBinder ratingLabel;
    public SwitchBinder earningsLabel;
    public SwitchBinder incomeLabel;
    public ToggleBinder heatmapSwitch;
    public ButtonBinder sosButton;
    public ButtonBinder walletButton;
    public ControlBinder walletProgress;

    public MapView(Registrar registrar) {
        super(registrar);
    }
}
