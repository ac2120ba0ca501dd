package app.driver.ui;

import app.connection.BaseConnectionManager;
import app.driver.event.ScheduleAction;
import app.inject.AppComponent;
import app.screens.ScreenPresenter;
import app.shell.ComponentContainer;
import app.ui.events.SetTimeAction;
import event.Event;

/**
 * The set time screen (app.navigation5.ScreenFactory 11, whose event factory EventFactory 10 builds
 * its SetTimeMessage): the driver enters a time in whole minutes on DriverTimeInputActivity
 * (ScreenPresenter variant 10, app.settime.SetTimeView). The view sends ScheduleAction events
 * (kp.PairMapperFactory 7's DoneEvent): EXIT, TIME_CHANGED with the entered minutes
 * (app.settime.TimeChangeMapper: null while the text is empty or not a number) and SET_TIME. The
 * set-time button is enabled only while a number is entered. The opener reads the entered time as
 * the screen's result (json.types.MultiFactory 22: selectedHour minutes as milliseconds).
 * Like LoadingPresenter, the amount screen of the same form: leaving by EXIT drops the value,
 * SET_TIME closes and keeps it.
 */
public final class SetTimeScreen extends BaseSettingsFragment {
    /** The entered minutes (the name is its readers'); null while nothing valid is entered. */
    public Integer selectedHour;

    public SetTimeScreen(ComponentContainer container) {
        super(container);
    }

    @Override
    public final void applyState(AppComponent component) {
        this.stateHolder = component.createWatcher();
        this.lifecycleHelper = component.createBundle();
    }

    @Override
    public final BaseConnectionManager createHost() {
        return new ScreenPresenter(screenContext(), 10);
    }

    @Override
    public final void subscribeLifecycle() {
        super.subscribeLifecycle();
        // The button starts enabled only if a time is already entered.
        postEventWith(SetTimeAction.ENABLE_SET_TIME, Boolean.valueOf(this.selectedHour != null));
    }

    @Override
    public final void onEvent(Event event) {
        // ScheduleAction order: 0 EXIT, 1 TIME_CHANGED, 2 SET_TIME.
        switch (((ScheduleAction) event.type).ordinal()) {
            case 0:
                this.selectedHour = null;
                close();
                return;
            case 1:
                this.selectedHour = (Integer) event.payload;
                postEventWith(SetTimeAction.ENABLE_SET_TIME, Boolean.valueOf(this.selectedHour != null));
                return;
            case 2:
                close();
                return;
            default:
                return;
        }
    }
}
