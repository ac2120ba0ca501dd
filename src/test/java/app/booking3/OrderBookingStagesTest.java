/*
 * Builds OrderBooking objects from hand-made Order2 update messages and checks how later
 * setPayload calls move the current stage index, the active and open flags, the cancellation fee
 * shown as the preview price, and the fare computed from a tariff and a taximeter. Every update
 * carries three blank waypoints, so the stage index can only range from 0 to 2. Each update also
 * carries an order log whose events the test supplies, in order.
 */
package app.booking3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import app.api.Estimation;
import app.api.EstimationLeg;
import app.api.Order2;
import app.api.OrderDetails;
import app.api.OrderEvent;
import app.api.OrderLog;
import app.api.OrderMessage;
import app.api.OrderStage;
import app.api.PricingMode;
import app.api.Tariff;
import app.api.Taximeter;
import app.api.TaximeterLeg;
import app.api.TransactionalFeeMode;
import app.api.TripSummary;
import app.model3.CurrencyCode;
import app.model3.Money;
import app.model3.Waypoint;
import io.reactivex.rxjava3.observers.TestObserver;
import java.util.ArrayList;
import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import timing.MidpointBounds;

/** An order as the server's update messages (Order2) move it through its stages, and its fare. */
@RunWith(RobolectricTestRunner.class)
public class OrderBookingStagesTest {

    /**
     * Wraps an OrderMessage in an Order2 with the given stage, three fresh waypoints and a log
     * holding the given events in the order given.
     */
    private static Order2 update(OrderStage stage, OrderEvent... events) {
        OrderMessage order = new OrderMessage();
        order.orderStatus = stage;
        order.orderDetails = new OrderDetails();
        // Copied into ArrayList so the lists can be resized, unlike the fixed-size view that
        // Arrays.asList returns.
        order.orderDetails.waypoints = new ArrayList<>(Arrays.asList(new Waypoint(), new Waypoint(), new Waypoint()));
        order.orderLog = new OrderLog();
        order.orderLog.events = new ArrayList<>(Arrays.asList(events));
        Order2 message = new Order2();
        message.order = order;
        return message;
    }

    /**
     * An order log event for the given stage with a fixed timestamp; driverFee may be null when
     * the event carries no cancellation fee.
     */
    private static OrderEvent event(OrderStage stage, Money driverFee) {
        OrderEvent event = new OrderEvent();
        event.status = stage;
        event.timestamp = 1_000L;
        event.driverCancellationFee = driverFee;
        return event;
    }

    @Test
    public void acceptedStartedArrivedFinishedMoveTheTargetPointAndTheActiveFlag() {
        OrderBooking booking = new OrderBooking(new MidpointBounds(), update(OrderStage.ASSIGNED));
        TestObserver<Object> notices = new TestObserver<>();
        // Subscribed after the constructor ran, so the count at the end covers only the four
        // setPayload calls.
        booking.statusChanges.subscribe(notices);
        assertTrue(booking.isActive());
        // While assigned, the target is the first of the three points.
        assertSame(booking.getPoint(0), booking.getCurrentWaypoint());

        booking.setPayload(update(OrderStage.STARTED));
        booking.setPayload(update(OrderStage.ARRIVED));
        // Neither STARTED nor ARRIVED advances the index; it stays 0 until TRANSFERRING.
        assertEquals(0, booking.currentStageIndex);
        booking.setPayload(update(OrderStage.TRANSFERRING));
        assertEquals(1, booking.currentStageIndex);
        assertTrue(booking.isActive());

        booking.setPayload(update(OrderStage.FINISHED_PAID));
        // The last point of three, the stage's index clamped to the point count.
        assertEquals(2, booking.currentStageIndex);
        assertFalse(booking.isActive());
        // Open until the server disposes of it (the router keeps it for the rating).
        assertTrue(booking.isOpen());
        notices.assertValueCount(4);
    }

    /**
     * Two events are logged; the fee comes from the one read as the cancellation, and the ASSIGNED
     * event with its null fee is passed over.
     */
    @Test
    public void aCancelledOrderTakesTheDriversFeeFromItsFoldedCancellationEvent() {
        Money fee = new Money(250L, CurrencyCode.EUR);
        // STAGE_4 is the server's neighbour of CANCELLED_NO_PASSENGER and is read as it.
        OrderBooking booking = new OrderBooking(new MidpointBounds(), update(OrderStage.CANCELLED_NO_PASSENGER,
                event(OrderStage.ASSIGNED, null), event(OrderStage.STAGE_4, fee)));

        // assertSame: the booking returns the event's own Money object, not a copy or a sum.
        assertSame(fee, booking.getPreviewPrice());
        assertFalse(booking.isActive());
        // A running order has no cancellation fee to show.
        booking.setPayload(update(OrderStage.STARTED, event(OrderStage.STAGE_4, fee)));
        // The event still carries the fee, so the null comes from the order's stage alone.
        assertNull(booking.getPreviewPrice());
    }

    @Test
    public void aBookingMadeFromATransferringUpdateTargetsItsSecondPoint() {
        // Built straight from a TRANSFERRING update with no earlier ones, the constructor already
        // sets the index to 1, as setPayload would.
        OrderBooking booking = new OrderBooking(new MidpointBounds(), update(OrderStage.TRANSFERRING));
        assertEquals(1, booking.currentStageIndex);
        assertSame(booking.getPoint(1), booking.getCurrentWaypoint());
    }

    @Test
    public void aCancelledOrderWithoutItsEventHasNoFee() {
        // The only event is ASSIGNED, so no event supplies a fee and the preview price is null
        // rather than zero.
        OrderBooking booking = new OrderBooking(new MidpointBounds(), update(OrderStage.CANCELLED_NO_PASSENGER,
                event(OrderStage.ASSIGNED, null)));
        assertNull(booking.getPreviewPrice());
    }

    @Test
    public void aFixedFirstLegAddsItsQuoteAndDropsTheFlagDownFromTheMeteredRest() {
        Order2 message = update(OrderStage.TRANSFERRING);
        // The multiplier reaches only the metered part; the fixed leg's 500 is counted as quoted.
        message.order.priceMultiplier = 1.5;
        Estimation estimation = new Estimation();
        EstimationLeg fixed = new EstimationLeg();
        fixed.fixedCost = true;
        fixed.cost = new Money(500L, CurrencyCode.EUR);
        EstimationLeg metered = new EstimationLeg();
        metered.fixedCost = false;
        estimation.estimationLegs = new ArrayList<>(Arrays.asList(fixed, metered));
        message.order.estimation = estimation;
        OrderBooking booking = new OrderBooking(new MidpointBounds(), message);

        // Besides the flag-down, only the per-kilometre amount is non-zero, so the metered part
        // reduces to kilometres times 100.
        Tariff tariff = new Tariff();
        tariff.speedLimit = 5f;
        tariff.calculation = TransactionalFeeMode.AUTO;
        tariff.taximeterMode = PricingMode.TIME_AND_MILEAGE;
        tariff.minimumAmount = 0L;
        tariff.flagDownAmount = 300L;
        tariff.perKilometerAmount = 100L;
        tariff.perHourAmount = 0L;
        Taximeter taximeter = new Taximeter(5f, 0L, 0L, 0.0);
        // Metered, the first leg's 9 000 m would add 9 x 100 x 1.5 = 1350, so a total of 800 shows
        // that this leg is billed only at its quote.
        taximeter.taximeterLegs = new ArrayList<>(Arrays.asList(leg(9_000.0), leg(2_000.0)));

        TripSummary summary = booking.computePrice(tariff, taximeter, CurrencyCode.EUR);

        // 500 quoted for the first leg + 2 km x 100 x 1.5 for the second; no flag-down.
        assertEquals(800L, (long) summary.totalCost.amount);
        assertEquals(CurrencyCode.EUR, summary.totalCost.currency);
    }

    /**
     * A leg of pure moving distance: no idle time, no idle mileage and zero moving time, so only
     * distance can add to the fare.
     */
    private static TaximeterLeg leg(double metres) {
        TaximeterLeg leg = new TaximeterLeg();
        leg.idleMileage = 0.0;
        leg.idleTime = 0L;
        leg.speedMileage = metres;
        leg.speedTime = 0L;
        return leg;
    }
}
