package app.driver.ui;

import routing.Router;
import timers.TimeObserver;
import app.core4.ServerClock;
import app.model3.Waypoint;

import java.util.Optional;

/**
 * Each timer tick pushes the formatted time to the emitter.
 */
public final class PhoneSearchFragmentHelper extends TimeObserver {
    public final DriverOnTheWayController provider;
    public final d60.b_2 emitter;

    public PhoneSearchFragmentHelper(DriverOnTheWayController provider, Router router, ServerClock clock, d60.b_2 emitter) {
        super(router, clock);
        this.provider = provider;
        this.emitter = emitter;
    }

    /**
     * ArrivedFragment's track(destination, null) (the stage while driving to the pickup): pushes the
     * order's estimated arrival time (its start plus the estimated arrival offset; empty when the order
     * has none). The destination and the second argument are not read.
     */
    public final void track(Waypoint destination, Long unused) {
        onTime(provider.order.getEstimatedArrival());
    }

    @Override
    public final void onTime(Long time) {
        // A null tick sends an empty Optional so subscribers still get a value and can clear the
        // time.
        Optional formatted = time != null ? Optional.of(provider.context.getDateFormats().time.format(time.longValue())) : Optional.empty();
        emitter.onNext(formatted);
    }
}
