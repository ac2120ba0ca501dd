/*
 * Checks the device clock against the service clock and the profile's time zone, and shows what is
 * wrong until the check passes. The constructor wires clock offset changes, clock sync events and
 * profile changes to ProgressEventHandler 0, 1 and 2, and holds a retry timer. checkTimeAccuracy
 * finishes the screen once drift is within three minutes; otherwise it restarts the timer and
 * posts whether the zone alone or both time and zone are wrong. The constructor reads stateHolder,
 * which applyState assigns, so applyState must run first.
 */
package app.driver.ui;

import event.Event;
import app.api.DriverProfileExtra;
import app.connection.BaseConnectionManager;
import app.inject.AppComponent;
import app.model3.Ping;
import timers.TimeObserver;
import app.driver.event.CloseEvent;
import app.driver.router.DriverServiceActor;
import app.shell.ComponentContainer;
import app.core4.ServerClock;
import common.TimeConstants;
import app.core4.ListMerger;
import app.time.TimeFormats;
import app.screens.ScreenPresenter;
import app.timecheck.TimeCheckView;
import app.ui.events.TimeSettingsAction;
import app.ui.events.TimezoneEvent;

public final class TimeCheckPresenter extends BaseSettingsFragment {
    public final DriverServiceActor timeState;
    /**
     * Captured once in the constructor and final, so every check compares against the profile as
     * it was then.
     */
    public final DriverProfileExtra serverTime;
    public final ServerClock clockSource;
    public final TimeUpdateObserver retryTimer;

    /**
     * Rewritten by every checkTimeAccuracy call, before that call decides what to show.
     */
    public boolean timeZoneValid;

    public TimeCheckPresenter(ComponentContainer container) {
        super(container);
        timeState = getServiceActor();
        serverTime = stateHolder.getSettings();
        clockSource = timeState.clock;
        // Rechecks the clock with a period of 1 from the main handler; checkTimeAccuracy resets and
        // restarts it each time the drift is still too large.
        retryTimer = new TimeUpdateObserver(this, handler, clockSource, 1);
        eventFactory = new IdleState(9);

        d50.m_2 clockOffsets = e0.d_2.C(new q50.c_2(timeState.clock.offsetChanges, new RouteHandler(18), 5));
        l50.i_2 repeatUntilSuccess = new l50.i_2(new ProgressEventHandler(this, 0), i50.f_2.f);
        clockOffsets.d(repeatUntilSuccess);

        d50.m_2 clockSyncEvents = timeState.clockSyncEvents;
        l50.i_2 clockRetries = new l50.i_2(new ProgressEventHandler(this, 1), i50.f_2.f);
        clockSyncEvents.d(clockRetries);

        d50.m_2 zoneChanges = timeState.profileSubject;
        l50.i_2 clockSyncState = new l50.i_2(new ProgressEventHandler(this, 2), i50.f_2.f);
        zoneChanges.d(clockSyncState);

        disposables.d(new e50.c_2[]{ repeatUntilSuccess, clockRetries, clockSyncState });
    }

    @Override
    public final void onEvent(Event message) {
        switch (((app.driver.event.TimeSettingsAction) ((CloseEvent) message).type).ordinal()) {
            case 0:
                // A manual check sends a Ping stamped with the current device time and shows
                // progress with whatever send returns.
                this.postEventWith(TimeSettingsAction.SHOW_PROGRESS, timeState.send(new Ping(Long.valueOf(System.currentTimeMillis()))));
                break;

            case 1:
                postEventFor(TimeSettingsAction.OPEN_TIME_SETTINGS);
                break;

            // Any other action is ignored.
            default:
                return;
        }
    }

    @Override
    public final BaseConnectionManager createHost() {
        ScreenPresenter binder = new ScreenPresenter(viewContext(), 9);
        ((TimeCheckView) binder.handler).verifyProgress.setVisible(false);

        TimeCheckView view = (TimeCheckView) binder.handler;
        view.verifyButton.setVisible(false);
        view.verifyButton.setEnabled(false);
        view.closeButton.dispatch(binder.resources().timeCheckTitle());
        view.sourceLabel.setValue(binder.strings().timeCheckMessage());

        binder.register(new ActionDispatcher(this, 3));
        return binder;
    }

    @Override
    public final void applyState(AppComponent component) {
        stateHolder = component.createWatcher();
        lifecycleHelper = component.createBundle();
    }

    public final void checkTimeAccuracy() {
        int clockMode = TimeConstants.FLAG;
        // allowed clock drift: three minutes
        int maxThreshold = 180_000;
        // Example: an offset of 200000 ms exceeds 180000, so the time counts as wrong. An offset
        // of 150000 ms passes, and the screen finishes.
        boolean localTimeInvalid = Math.abs(timeState.clock.offsetMillis()) > maxThreshold;
        long currentTime = ListMerger.defaultTimezoneOffset();
        DriverProfileExtra response = serverTime;
        // Compares the size of the service clock offset with the gap between the profile's zone
        // offset and the device's: equal sizes mean the time is right and only the zone is wrong.
        // Example: offsets of 200000 ms and 150000 ms differ by 50000, which is within 180000, so
        // the zone counts as correct. A null profile always gives false.
        boolean isCorrectTimezone = response != null && Math.abs(Math.abs(timeState.clock.offsetMillis()) - Math.abs(response.timeZoneOffset - currentTime)) <= maxThreshold;
        timeZoneValid = isCorrectTimezone;
        if (localTimeInvalid) {
            // Stops a pending tick, then clears the last result and elapsed time and sets state 3
            // before starting again, so each failing check begins a fresh timer cycle.
            TimeObserver task = retryTimer;
            if (task.running) {
                task.handler.removeCallbacks(task.tick);
                task.running = false;
            }
            task.lastResult = null;
            task.state = 3;
            task.elapsedMillis = 0L;
            task.start();
            // A valid zone means the offset is explained by the zone alone, so TIMEZONE is
            // reported; otherwise TIME_AND_TIMEZONE is.
            TimezoneEvent type = timeZoneValid ? TimezoneEvent.TIMEZONE : TimezoneEvent.TIME_AND_TIMEZONE;
            postEventWith(TimeSettingsAction.SHOW_INCORRECT_TYPE, type);
            // The profile's zone is shown only when the profile and its zone offset both exist.
            if (response != null && response.timeZoneOffset != null) {
                postEventWith(TimeSettingsAction.SHOW_CORRECT_TIMEZONE, TimeFormats.formatOffset(response.timeZoneOffset));
            }
            // The device's own offset is shown only when the zone counts as valid; otherwise null
            // is posted.
            postEventWith(TimeSettingsAction.SHOW_INCORRECT_TIMEZONE, timeZoneValid ? TimeFormats.formatOffset(ListMerger.defaultTimezoneOffset()) : null);
        } else {
            finish();
        }
    }
}
