/*
 * Adds one distance delta and one time delta to the leg held in the Optional, not to the leg
 * passed to accept. Kind 0 grows the idle mileage and idle time; any other kind grows the speed
 * mileage and speed time. An empty Optional makes accept throw NoSuchElementException.
 */
package app.pricing;

import app.api.TaximeterLeg;

import java.util.Optional;
import java.util.function.Consumer;

public final class MetricsAccumulator implements Consumer<TaximeterLeg> {

    public final float floatDelta;

    public final long longDelta;

    public final Optional<TaximeterLeg> leg;

    public final int kind;

    public MetricsAccumulator(Optional<TaximeterLeg> leg, float floatDelta, long longDelta, int kind) {
        this.kind = kind;
        this.leg = leg;
        this.floatDelta = floatDelta;
        this.longDelta = longDelta;
    }

    @Override
    public void accept(TaximeterLeg taximeterLeg) {
        switch (kind) {
            case 0:
                leg.get().idleMileage += floatDelta;
                leg.get().idleTime += longDelta;
                return;
            default:
                leg.get().speedMileage += floatDelta;
                leg.get().speedTime += longDelta;
        }
    }
}
