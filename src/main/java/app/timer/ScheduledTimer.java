package app.timer;

import java.util.function.Consumer;

import app.core4.ServerClock;
import routing.Router;
import timers.TimeObserver;

/**
 * Counts down a delay on the server clock (the code screen's no-code button, DelayStep): from the
 * moment it is made it hands the listener the milliseconds left (a Long) on the handler's thread,
 * once a second, the last time 0, and then stops. Stopping early is TimeObserver's: the posted
 * tick removed and running cleared.
 */
public final class ScheduledTimer extends TimeObserver {
    public final Consumer listener;

    public ScheduledTimer(Router handler, ServerClock clock, Consumer listener, long delayMillis) {
        super(handler, clock);
        this.listener = listener;
        schedule(clock.now() + delayMillis, null);
    }

    @Override
    public void onTime(Long left) {
        if (left == null) {
            return;
        }
        if (left <= 0L) {
            stop();
            listener.accept(0L);
            return;
        }
        listener.accept(left);
    }
}
