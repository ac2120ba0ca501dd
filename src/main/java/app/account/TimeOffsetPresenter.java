/*
 * Runs a date-and-time picker screen and keeps the chosen instant shifted into local time.
 * initDependencies builds a type-1 screen controller and fills its title, labels and confirm
 * button. createHost returns that controller, which stays null until initDependencies has run.
 * onEvent either clears the value and closes the screen, stores a newly picked instant, or closes
 * the screen and keeps the value.
 */
package app.account;

import java.util.TimeZone;

import dagger.internal.Preconditions;
import app.connection.BaseConnectionManager;
import app.connectivity.ScreenController;
import controller.BaseScreenController;
import event.Event;
import controller.ControllerConfig;
import app.receiver.FilterReceiver;
import app.events.DateSelectionEvent;
import app.events.DriverBubble;
import app.context.AppContext;
import app.shell.ComponentContainer;
import common.TimeConstants;
import app.binding4.TitleBinder;

public final class TimeOffsetPresenter extends BaseScreenController {
    public ScreenController viewState;
    /**
     * Null after a cancel event; otherwise holds the last picked instant in epoch milliseconds
     * plus the default zone's offset.
     */
    public Long adjustedTime;

    public TimeOffsetPresenter(ComponentContainer e) {
        super(e);
    }

    @Override
    public final BaseConnectionManager createHost() {
        return this.viewState;
    }

    @Override
    public final void initDependencies() {
        appcomponent.AppComponent coreComponent = processor.injector.component.core;
        ControllerConfig uiContext = coreComponent.uiContext();
        Preconditions.checkNotNull(uiContext);
        // Screen type 1 selects the view variant that the cast below expects.
        ScreenController screenController = new ScreenController(uiContext, 1);
        // The cast assumes that ScreenController type 1 always builds a FilterReceiver.
        final FilterReceiver view = (FilterReceiver) screenController.view;
        TitleBinder title = view.title;
        AppContext resources = screenController.strings;
        title.dispatch(resources.strings().selectDateTitle());
        view.dateLabel.dispatch(screenController.strings.labels().dateLabel());
        view.timeLabel.dispatch(screenController.strings.labels().timeLabel());
        view.confirmButton.dispatch(resources.strings().confirmLabel());
        this.viewState = screenController;
        Preconditions.checkNotNull(coreComponent.clock());
    }

    @Override
    public final void onEvent(Event a) {
        // The event is cast straight to DriverBubble, so any other event type throws
        // ClassCastException.
        switch (((DateSelectionEvent) ((Event) ((DriverBubble) a)).kind).ordinal()) {
            // Cancel: the stored value is cleared before finishing, so callers see null.
            case 0:
                this.adjustedTime = null;
                finish2();
                return;
            case 1:
                // The payload must be a Long; a null payload throws NullPointerException on
                // unboxing. Example: a value of 0 picked while the default zone is two hours ahead
                // of UTC gives getOffset(0) = 7,200,000, so adjustedTime becomes 7,200,000.
                // getOffset includes any daylight saving in force at that instant.
                long longValue = ((Long) ((Event) ((DriverBubble) a)).payload).longValue();
                int base = TimeConstants.FLAG;
                // shift the selected instant by the local time zone offset
                this.adjustedTime = Long.valueOf(longValue + TimeZone.getDefault().getOffset(longValue));
                return;
            case 2:
                // Finishes without touching adjustedTime, so the last picked value is kept.
                finish2();
                return;
            default:
                return;
        }
    }
}
