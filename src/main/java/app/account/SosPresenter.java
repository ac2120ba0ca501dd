/*
 * Runs the SOS screen. The constructor shows both numbers, starts a 5000 ms on-screen timer, and
 * posts a runnable built with the main number on the router with the same delay. A cancel event, a
 * dial event and clearDisposables each remove that runnable, so it cannot fire after the screen
 * has moved on. A dial event dials the chosen number through the country catalog and then closes.
 */
package app.account;

import analytics.ActionType;
import app.analytics.Analytics;
import app.binding2.PaymentPresenter;
import app.connection.BaseConnectionManager;
import app.driver.ui.EventFactory;
import app.events.CallPhoneEvent;
import app.events.RegionEvent;
import app.map.ActionConsumer;
import app.shell.ComponentContainer;
import app.ui.model.TransitionType;
import contact.PhoneNumbersEvent;
import controller.BaseScreenController;
import event.Event;
import app.phone.CountryCatalog;
import routing.Router;

/**
 * SOS screen with two phone numbers. It dials the main number after 5 seconds unless a call is made or
 * the user cancels.
 */
public final class SosPresenter extends BaseScreenController {
    /**
     * Time in milliseconds of the last accepted dial event; 0 means none has been accepted yet.
     */
    public long lastSosTime;
    public final androidx.lifecycle.k hideRunnable;
    public final Router handler3;
    public final CountryCatalog sosSender;

    public SosPresenter(ComponentContainer container, String mainNumber, String secondaryNumber) {
        super(container);
        this.processor.injector.component.getClass();
        this.eventFactory = new EventFactory(26);
        this.emit(PhoneNumbersEvent.SET_MAIN_NUMBER, mainNumber);
        this.emit(PhoneNumbersEvent.SET_SECONDARY_NUMBER, secondaryNumber);
        // The timer shown and the delay posted below are both 5000 ms, so changing one without the
        // other makes them disagree.
        this.emit(PhoneNumbersEvent.START_TIMER, 5000L);
        this.sosSender = this.processor.component.countryCatalog();
        this.hideRunnable = new androidx.lifecycle.k(25, this, mainNumber);
        this.handler3 = this.processor.getRouter();
        this.handler3.postDelayed(this.hideRunnable, 5000L);
    }

    @Override
    public final BaseConnectionManager createHost() {
        return new PaymentPresenter(this.viewContext(), this.processor.getRouter(), this.processor.component.countryCatalog());
    }

    @Override
    public final void clearDisposables() {
        super.clearDisposables();
        // Removing the runnable here stops it from running after the screen's disposables are
        // cleared.
        this.handler3.removeCallbacks(this.hideRunnable);
    }

    @Override
    public final void onEvent(Event event) {
        Event typed = (RegionEvent)event;
        CallPhoneEvent type = (CallPhoneEvent)typed.type;
        switch(type.ordinal()) {
            case 0:
                Analytics.log("Trip_SOSCancel");
                this.handler3.removeCallbacks(this.hideRunnable);
                this.close();
                return;
            case 1:
                long now = System.currentTimeMillis();
                // Ignore repeated SOS calls within two seconds
                if (this.lastSosTime == 0L || now - this.lastSosTime > 2000L) {
                    // For example, with the last call at 10000, an event at 11500 is ignored
                    // because 1500 is not over 2000, while one at 12500 is accepted. Ignored
                    // events reach the empty default and change nothing.
                    this.lastSosTime = now;
                    Analytics.logWith("Trip_SOSCalled", new ActionConsumer(ActionType.CLICK, 25));
                    String number = (String)typed.payload;
                    // The pending runnable is removed before dialing, so the delayed action cannot
                    // follow a manual call.
                    this.handler3.removeCallbacks(this.hideRunnable);
                    this.sosSender.dial(number);
                    this.close();
                    return;
                }
            default:
        }
    }

    @Override
    public final TransitionType getLayoutDirection() {
        return TransitionType.FADE;
    }

    @Override
    public final void initDependencies() {
    }
}
