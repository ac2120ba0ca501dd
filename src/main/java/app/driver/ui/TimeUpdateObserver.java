/*
 * Receives time values through onTime and routes each one by mode: mode 0 to a ride controller's
 * remaining time, mode 1 to a time-correction presenter, mode 2 to an order countdown label, and
 * any other mode to a sign-in controller's seconds text. The one-argument-clock constructor fixes
 * mode 3. The other constructor passes both a Router and a ServerClock and takes mode from the
 * caller. A null timestamp clears the display in modes 1 to 3, and stop sends one such null in
 * mode 1.
 */
package app.driver.ui;

import app.api.OrderStage;
import viewbinding.Action;
import bindings.CountdownBinding;
import contact.OperationsEvent;
import app.messages.ServerTime;
import app.ui.events.TimeSettingsAction;
import labels.TimerLabel;
import app.pricing.StageGroups;
import routing.Router;
import app.core4.ServerClock;
import timers.TimeObserver;
import app.signin.SignInStatusController;

public final class TimeUpdateObserver
    extends TimeObserver
{
    public final int mode;
    /**
     * Its runtime type must match mode (DriverOnTheWayController, TimeCheckPresenter,
     * OrderCountdownController, otherwise SignInStatusController), or the cast in onTime throws
     * ClassCastException.
     */
    public final Object target;
    
    public TimeUpdateObserver(SignInStatusController target, ServerClock scheduler)
    {
        super(scheduler);
        mode = 3;
        this.target = target;
    }
    
    public TimeUpdateObserver(Object target, Router scheduler, ServerClock relay,
        int mode)
    {
        super(scheduler, relay);
        this.mode = mode;
        this.target = target;
    }
    
    @Override
    public final void onTime(Long timestamp)
    {
        switch (mode) {
            case 0: {
                DriverOnTheWayController ride = (DriverOnTheWayController) target;
                ride.remainingTime = timestamp;
                // The value is stored before updateTimer runs, so the update reads the new time;
                // null is stored as is.
                ride.updateTimer();
                break;
            }
            
            case 1: {
                TimeCheckPresenter correction = (TimeCheckPresenter) target;
                TimeSettingsAction action = TimeSettingsAction.SHOW_CORRECT_TIME;
                
                // The corrected time is shown only when a tick is present, the time zone is marked
                // invalid and serverTime is known; the payload pairs clockSource's current time
                // with the server's timeZoneOffset. Any other case dispatches null.
                if (timestamp != null && !correction.timeZoneValid && correction.serverTime != null) {
                    Long scheduled = correction.serverTime.timeZoneOffset;
                    var payload = new ServerTime(correction.clockSource.now(), scheduled);
                    
                    correction.dispatchValue(action, payload);
                } else {
                    correction.dispatchValue(action, null);
                }
                break;
            }
            
            case 2: {
                OrderCountdownController controller = (OrderCountdownController) target;
                
                // No work is done while the countdown is hidden; visible must hold a non-null
                // Boolean or unboxing throws.
                if ((Boolean) controller.visible.get()) {
                    CountdownBinding binding = controller.binding;
                    ((TimerLabel) binding.timerLabel).setValue(
                        timestamp != null ? controller.durationFormatter.formatDuration(timestamp) : null);
                    ((TimerLabel) binding.timerLabel).setStyle(
                        timestamp != null && timestamp < 0 ? Action.ERROR
                                                           : Action.NORMAL);
                    
                    if (controller.order != null) {
                        OrderStage status = controller.order.status();
                        // The order is refreshed on each tick only while its stage is in
                        // StageGroups.timedStatuses.
                        if (StageGroups.timedStatuses.contains(status)) {
                            controller.refresh(controller.order);
                        }
                    }
                }
                break;
            }
            
            default: {
                SignInStatusController presenter = (SignInStatusController) target;
                String time = null;
                
                if (timestamp != null) {
                    // Milliseconds are rounded half up to whole seconds: 1499 gives "1", 1500
                    // gives "2", 2600 gives "3".
                    String waitTime = Long.toString(
                        Math.round(timestamp / 1000.0));
                    time = presenter.context.strings()
                        .secondsFormat(waitTime);
                }
                
                presenter.dispatchValue(
                    OperationsEvent.UPDATE_TIME,
                    time);
                break;
            }
        }
    }
    
    @Override
    public void stop()
    {
        super.stop();
        // Only mode 1 pushes a final null after stopping, which clears the corrected-time display.
        if (mode == 1) {
            onTime(null);
        }
    }
}
