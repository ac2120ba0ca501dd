package app.driver.ui;

import java.util.Objects;
import java.util.function.Supplier;

import app.booking3.OrderBooking;
import app.core4.ServerClock;
import app.pricing.StageGroups;
import bindings.CountdownBinding;
import dranonor.DurationFormatter;
import routing.Router;

/**
 * The countdown of an order booked for a time (TimeUpdateObserver mode 2): while the order is in a
 * timed status the label counts down to the pickup time it is booked for (negative, in the error
 * style, once that time is past); each tick hands the order back to refresh, which follows a changed
 * pickup time or a status that is no longer timed. Nothing is shown or refreshed while visible
 * gives false.
 */
public final class OrderCountdownController {
    public final CountdownBinding binding;
    public final DurationFormatter durationFormatter;
    public final Supplier<Boolean> visible;
    public final TimeUpdateObserver timer;
    public OrderBooking order;

    public OrderCountdownController(CountdownBinding binding, DurationFormatter durationFormatter,
            Supplier<Boolean> visible, Router handler, ServerClock clock) {
        this.binding = binding;
        this.durationFormatter = durationFormatter;
        this.visible = visible;
        this.timer = new TimeUpdateObserver(this, handler, clock, 2);
    }

    /**
     * Shows the order's countdown: the pickup time while its status is timed, else none (the ticks
     * stop and the label is cleared). An unchanged deadline leaves the running countdown as it is.
     */
    public void refresh(OrderBooking order) {
        this.order = order;
        Long deadline = order != null && StageGroups.timedStatuses.contains(order.status())
                ? Long.valueOf(order.scheduledTime()) : null;
        if (deadline == null || !timer.running || !Objects.equals(deadline, ((timers.TimeObserver) timer).target)) {
            timer.schedule(deadline, null);
        }
    }

    /** Stops the countdown (the screen is gone). */
    public void release() {
        timer.release();
        order = null;
    }
}
