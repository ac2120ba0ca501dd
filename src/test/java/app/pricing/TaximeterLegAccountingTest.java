package app.pricing;

import static org.junit.Assert.assertEquals;

import app.api.TaximeterLeg;
import java.util.Optional;
import org.junit.Test;

/** How a taximeter leg's idle and moving totals grow, the inputs of the time-and-distance fare. */
public class TaximeterLegAccountingTest {

    private static TaximeterLeg leg() {
        TaximeterLeg leg = new TaximeterLeg();
        leg.idleMileage = 0.0;
        leg.idleTime = 0L;
        leg.speedMileage = 0.0;
        leg.speedTime = 0L;
        return leg;
    }

    @Test
    public void aLocationStepCountsAsIdleOrMovingOnTheCurrentLeg() {
        TaximeterLeg current = leg();
        TaximeterLeg other = leg();
        // As LocationBuffer hands a step on: kind 0 below the speed limit, kind 1 at or above it.
        new MetricsAccumulator(Optional.of(current), 120f, 30_000L, 0).accept(other);
        new MetricsAccumulator(Optional.of(current), 800f, 60_000L, 1).accept(other);

        assertEquals(120.0, current.idleMileage, 0.001);
        assertEquals(30_000L, (long) current.idleTime);
        assertEquals(800.0, current.speedMileage, 0.001);
        assertEquals(60_000L, (long) current.speedTime);
        // The argument is not the leg that is counted.
        assertEquals(0.0, other.idleMileage + other.speedMileage, 0.0);
    }

    @Test
    public void elapsedTimeGoesToTheMovingOrIdleClock() {
        TaximeterLeg leg = leg();
        new AmountConsumer(0, 5_000L).accept(leg);
        new AmountConsumer(1, 2_000L).accept(leg);
        new AmountConsumer(0, 1_000L).accept(leg);

        assertEquals(6_000L, (long) leg.speedTime);
        assertEquals(2_000L, (long) leg.idleTime);
    }
}
