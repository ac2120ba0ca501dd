/*
 * Wraps a server order message as a Booking and derives status, prices, times and waypoints from
 * the wrapped OrderMessage. setPayload is the single entry point for new data: it swaps the
 * payload, rebuilds the session wrapper, publishes the driver details and an update notice, and
 * moves currentStageIndex when the stage changes. The getters read getOrder() on every call
 * instead of caching, so they reflect the latest payload, but many of them dereference it without
 * a null check and need a payload set first. findStatusChange scans the order log and is shared by
 * the price, time and arrival queries.
 */
package app.booking3;

import app.model3.Waypoint;

import androidx.lifecycle.l;

import subjects.Dispatcher;

import flow.Flow;

import message.Message2;

import messages.ConfigWrapper;
import messages.RideInfo;
import messages.RideWrapper;

import rx.Preloader;

import timing.MidpointBounds;

import util.PrintHelper;

import app.api.Estimation;
import app.api.EstimationLeg;
import app.api.OrderDetails;
import app.api.OrderEvent;
import app.api.OrderMessage;
import app.api.OrderStage;
import app.api.Payment;
import app.api.PaymentStatus;
import app.api.Tariff;
import app.api.Taximeter;
import app.api.TaximeterLeg;
import app.api.TransactionalFeeMode;
import app.api.TripSummary;
import app.api.Order2;

import app.core4.ListMerger;
import app.core4.MoneyMath;

import app.model3.CurrencyCode;
import app.model3.Identifier;
import app.model3.Money;
import app.model3.Route;

import app.pricing.FareCalculator;
import app.pricing.StageGroups;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Optional;

public final class OrderBooking extends RideWrapper<Order2>
        implements Booking {

    /**
     * Converts server event timestamps through inverse (getDistance, getEstimatedArrival) and is
     * what getDetails returns.
     */
    public final MidpointBounds timeSyncer;
    public final Dispatcher<Object> statusChanges = new Dispatcher<>();
    public boolean loaded;
    public boolean ready;
    // Set once the order's creation/assignment has been announced (DriverEventDispatcher 19,
    // OrderEventHandler 4), so it is announced at most once.
    public boolean pooled;
    public app.api.OrderChangeReason rideInfo;
    /**
     * Rebuilt from the passenger session on every setPayload; its title is the code buildShareInfo
     * works with.
     */
    public ConfigWrapper session;
    /**
     * Index of the waypoint currently driven to. It starts at 0, is changed in this class only by
     * setPayload when the stage changes, and becomes -1 if the order has no points, which
     * getCurrentWaypoint treats as no waypoint.
     */
    public int currentStageIndex;
    public Taximeter fare;

    /**
     * A null message leaves the booking without a payload, so getters that call getOrder() without
     * a null check fail until setPayload is called.
     */
    public OrderBooking(MidpointBounds timeSyncer, Order2 driverMessage) {
        this.timeSyncer = timeSyncer;
        currentStageIndex = 0;
        if (driverMessage != null) {
            // currentStageIndex is reset to 0 before setPayload runs, so any index it
            // computes here is kept.
            setPayload(driverMessage);
        }
    }

    @Override
    public final MidpointBounds getDetails() {
        return timeSyncer;
    }

    @Override
    public final BookingKind getKind(){
        return BookingKind.ORDER;
    }

    @Override
    public final long getStartTime() {
        return getOrder().orderLog.createdAt;
    }

    @Override
    public final Long getEndTime() {
        return getOrder().orderLog.closedAt;
    }

    /**
     * Takes the last event in the order log and converts its timestamp with timeSyncer.inverse;
     * gives 0 when the log has no events.
     */
    @Override
    public final long getDistance() {
        List<OrderEvent> events = getOrder().orderLog.events;
        OrderEvent event = (OrderEvent) (((events != null) && (events.size() > 0)) ? PrintHelper.elementFromEnd(1, events) : null);
        return (event != null) ? timeSyncer.inverse(event.timestamp) : 0L;
    }

    /**
     * waypointIndex of the last log event, or 0 when there are none, so an empty log and an event
     * at index 0 give the same result.
     */
    public final int getLastStopIndex() {
        List<OrderEvent> events = getOrder().orderLog.events;
        OrderEvent event = (OrderEvent) (((events != null) && (events.size() > 0)) ? PrintHelper.elementFromEnd(1, events) : null);
        return (event != null) ? event.waypointIndex : 0;
    }

    @Override
    public final OrderDetails getDriver() {
        return (payload != null) ? payload.order.orderDetails : null;
    }

    /**
     * Total cost from the trip summary, or null until the order carries one.
     */
    public final Money getCurrentPrice() {
        return (getOrder().tripSummary != null) ? getOrder().tripSummary.totalCost : null;
    }

    /**
     * Last payment in list order, or null when the list is missing or empty.
     */
    public final Payment getLastPayment() {
        List<Payment> data = getOrder().orderLog.payments;
        int count = (data == null) ? 0 : data.size();
        return (count > 0) ? (Payment) getOrder().orderLog.payments.get(count - 1) : null;
    }

    /**
     * Driver cancellation fee from the last log event matching the current stage, looked up only
     * while that stage is in previewStages; null otherwise.
     */
    public final Money getPreviewPrice() {
        OrderStage status = getStatus();
        if (StageGroups.previewStages.contains(status)) {
            // Gives no fee if no matching event exists in the log.
            OrderEvent event = findStatusChange(status, false);
            Money value = (event != null) ? event.driverCancellationFee : null;
            if (value != null) {
                return value;
            }
        }
        return null;
    }

    /**
     * Same lookup as getPreviewPrice, but it returns the passenger cancellation fee and only when
     * the tariff also shares that fee with the driver.
     */
    public final Money getOptionalPrice() {
        OrderStage status = getStatus();
        if (StageGroups.previewStages.contains(status) && getOrder().tariff.shareCancellationFeeWithDriver) {
            OrderEvent event = findStatusChange(status, false);
            Money value = (event != null) ? event.passengerCancellationFee : null;
            if (value != null) {
                return value;
            }
        }
        return null;
    }

    /**
     * Sums the money of PAID payments through MoneyMath.add and stays null when the list is null
     * or no payment is PAID. For example, PAID 300, a payment not PAID of 200 and PAID 150 give
     * 450.
     */
    public final Money getPaidAmount() {
        Money amount = null;
        List<Payment> data = getOrder().orderLog.payments;
        for (Payment payment : (data == null) ? Collections.<Payment>emptyList() : data) {
            if (payment.paymentStatus == PaymentStatus.PAID) {
                amount = MoneyMath.add(amount, payment.money);
            }
        }
        return amount;
    }

    /**
     * Returns the log's own list when present, so edits to the result change the order; otherwise
     * a fresh empty list that is not connected to the log.
     */
    public final ArrayList<Payment> getPayments() {
        return (getOrder().orderLog.payments != null) ? getOrder().orderLog.payments : new ArrayList<Payment>();
    }

    /**
     * Prefers the converted wait time when hasDuration and that time is positive. Otherwise it
     * adds the estimation's arriveTime to the last STARTED event's converted timestamp, e.g.
     * 1,000,000 + 240,000 = 1,240,000, and gives null when there is no STARTED event or no
     * estimation.
     */
    public final Long getEstimatedArrival() {
        OrderEvent startEvent;
        Long eta;
        long timeout = hasDuration() ? getDetails().inverse(getWaitTime()) : 0;
        if (timeout > 0) {
            return timeout;
        }
        startEvent = (OrderEvent) findStatusChange(OrderStage.STARTED, false);
        eta = (startEvent != null) ? timeSyncer.inverse(startEvent.timestamp) : null;
        return ((eta == null) ||
                        (getOrder().estimation == null)
                ) ? null : (eta + getOrder().estimation.arriveTime);
    }

    /**
     * Raw, unconverted timestamp of the last event matching the stage, unlike getDistance, which
     * converts through timeSyncer; null if no event matches.
     */
    public final Long getTimeForState(OrderStage status) {
        OrderEvent event = (OrderEvent) findStatusChange(status, false);
        return (event != null) ? event.timestamp : null;
    }

    /**
     * isActive, isPaid and isOpen each test whether getStatus() belongs to a StageGroups set;
     * isPaid negates its test.
     */
    @Override
    public final boolean isActive() {
        return StageGroups.activeStages.contains(getStatus());
    }

    @Override
    public final boolean isPaid() {
         return !StageGroups.finishedStages.contains(getStatus());
    }

    @Override
    public final boolean isCancelled() {
         return false;
    }

    @Override
    public final boolean isOpen() {
         return StageGroups.openStages.contains(getStatus());
    }

    /**
     * A missing order or a multiplier of 0 gives 1, so callers can multiply by the rate without a
     * zero check.
     */
    @Override
    public final double getRate() {
        OrderMessage order = getOrder();
        if (order != null) {
            double multiplier = order.priceMultiplier;
            if (multiplier != 0) {
                return multiplier;
            }
        }
        return 1;
    }

    /**
     * Which rule applies depends on the stage: in detailsStages the tariff's scheduled-order flag
     * decides, otherwise only active stages allow details. When allowed, the session title is
     * sanitized and its presence sets the first two constructor flags together, while the chat
     * flag comes from the order; when not allowed, every flag is false and the code is null.
     */
    public final l buildShareInfo() {
        OrderMessage order = getOrder();
        String code = (session != null) ? session.getTitle() : null;
        OrderStage status = order.orderStatus;
        boolean detailsEnabled = StageGroups.detailsStages.contains(status) ?
                order.tariff.showPassengerDetailsInScheduledOrder :
                StageGroups.activeStages.contains(order.orderStatus);
        if (detailsEnabled) {
            code = ListMerger.sanitize(code);
            boolean linksEnabled = ListMerger.isPresent(code);
            return new l(
                    linksEnabled,
                    linksEnabled,
                    order.orderChatEnabled,
                    code
            );
        }
        return new l(false, false, false, null);
    }

    /**
     * getId and getClientId both return the order id.
     */
    @Override
    public final Identifier getId() {
        return getOrder().orderId;
    }

    @Override
    public final Identifier getClientId() {
        return getOrder().orderId;
    }

    @Override
    public final boolean isValid() {
        return false;
    }

    @Override
    public final Tariff getOptions() {
        return getOrder().tariff;
    }

    /**
     * Both route getters walk from order to estimation to trip route and return null at the first
     * missing link; getStartTime2 gives the route's distance and getEndTime2 its duration.
     */
    @Override
    public final Long getStartTime2() {
        OrderMessage order = getOrder();
        if (order != null) {
            Estimation estimation = order.estimation;
            if (estimation != null) {
                Route route = estimation.tripRoute;
                if (route != null) {
                    return route.distance;
                }
            }
        }
        return null;
    }

    @Override
    public final Long getEndTime2() {
        OrderMessage order = getOrder();
        if (order != null) {
            Estimation estimation = order.estimation;
            if (estimation != null) {
                Route route = estimation.tripRoute;
                if (route != null) {
                    return route.duration;
                }
            }
        }
        return null;
    }

    @Override
    public final Money getPrice() {
        Estimation estimation = getOrder().estimation;
        return (estimation == null) ? null : estimation.cost;
    }

    /**
     * Toll flag of the estimation; false, not null, when the order or the estimation is missing.
     */
    @Override
    public final boolean isAllowed() {
        OrderMessage order = getOrder();
        if (order != null) {
            Estimation estimation = order.estimation;
            if (estimation != null) {
                return estimation.hasTolls;
            }
        }
        return false;
    }

    @Override
    public final void setPayload(Message2 payload) {
        Order2 update = (Order2) payload;
        // Read before the swap so that a stage change can be detected. It is null on the first
        // payload, so any non-null stage then counts as a change.
        OrderStage oldStatus = (this.payload == null) ? null : this.payload.order.orderStatus;
        this.payload = update;
        // The order's passenger session, as the screens read it (RatingPresenter, OrderDetailPresenter)
        // and as OfferStreamHandler wraps it for a recent order.
        this.session = new ConfigWrapper(update.passengerSession);
        OrderDetails driver = getDriver();
        // Both the details and the notice are published before currentStageIndex is updated below.
        subject.onNext(Optional.ofNullable(driver));
        statusChanges.onNext(Preloader.INSTANCE);
        OrderStage status = getStatus();
        // An update within the same stage keeps the index even if the waypoints changed, and so
        // does a stage that StageGroups gives no index for.
        if (status != oldStatus) {
            Integer statusIndex = StageGroups.stageIndex(status);
            if (statusIndex != null) {
                // Clamped to the last waypoint: stage index 3 with 2 points gives 1, and with no
                // points the index becomes -1.
                currentStageIndex = Math.min(statusIndex, getPointCount() - 1);
            }
        }
    }

    /**
     * Shows the order's details again (DriverMainPresenter event 13: the dialog over the running
     * order was dismissed or cancelled): the current details and a status notice are published again,
     * so the screens that follow this order show it anew. Assumed from the call.
     */
    public final void openDetails() {
        subject.onNext(Optional.ofNullable(getDriver()));
        statusChanges.onNext(Preloader.INSTANCE);
    }

    @Override
    public final Boolean getAllowed() {
        // Casts this.payload directly, so a payload must be set; returns the estimation's
        // fixed-cost flag, or null without an estimation.
        Estimation estimation = ((Order2) this.payload).order.estimation;
        return (estimation != null) ? estimation.fixedCost : null;
    }

    @Override
    public final Flow<Object> getFlow() {
        return statusChanges;
    }

    /** The waypoint at currentStageIndex (the point being driven to); getWaypoint is its name in TaximeterControl. */
    public final Waypoint getCurrentWaypoint() {
        // A negative index, which setPayload produces when the order has no waypoints, gives null;
        // an index past the end is passed on to getPoint.
        return (currentStageIndex < 0) ? null : getPoint(currentStageIndex);
    }

    public final Waypoint getWaypoint() {
        return getCurrentWaypoint();
    }

    /**
     * Null when no payload is set; most getters here call it without checking for that.
     */
    public final OrderMessage getOrder() {
        Order2 payload = (Order2) this.payload;
        return (payload != null) ? payload.order : null;
    }

    /**
     * Builds a trip summary from taximeter readings: time is idle plus moving time, and distance
     * is the rounded sum of both mileages. The cost takes one of three paths: the cost of a
     * fixed-cost estimation as it is, zero when the tariff's calculation mode is DISABLED, or a
     * metered fare that also keeps the fixed costs of individual legs.
     */
    public final TripSummary computePrice(Tariff tariff, Taximeter taximeter, CurrencyCode currency) {
        Estimation estimation = getOrder().estimation;
        double multiplier = getRate();
        TripSummary tripSummary = new TripSummary();
        tripSummary.time = taximeter.idleTime + taximeter.speedTime;
        tripSummary.distance = Math.round(taximeter.idleMileage + taximeter.speedMileage);
        boolean isFixedCostEnabled = tariff.driverCanSetCost;
        if ((estimation != null) && estimation.fixedCost) {
            tripSummary.tripCost = estimation.cost;
            tripSummary.extraCost = null;
        } else if (tariff.calculation == TransactionalFeeMode.DISABLED) {
            tripSummary.tripCost = new Money(0L, currency);
        } else {
            Money extra = new Money(0L, currency);
            // Accumulates only the metered legs, starting from the taximeter's speed limit and
            // zeros.
            Taximeter windowed = new Taximeter(taximeter.speedLimit, 0L, 0L, 0.0);
            boolean isFixed = false;
            if (taximeter.taximeterLegs != null) {
                for (int i = 0; i < taximeter.taximeterLegs.size(); i += 1) {
                    // A leg is metered unless an estimation leg at the same index has fixedCost.
                    // For example, with legs [fixed 500, metered], extra becomes 500, only leg 1
                    // is measured, and isFixed is true because leg 0 was fixed.
                    if ((estimation == null) || (estimation.estimationLegs == null) || (estimation.estimationLegs.size() <= i) || !((EstimationLeg) estimation.estimationLegs.get(i)).fixedCost) {
                        TaximeterLeg entry = (TaximeterLeg) taximeter.taximeterLegs.get(i);
                        windowed.idleTime += entry.idleTime;
                        windowed.idleMileage += entry.idleMileage;
                        windowed.speedTime += entry.speedTime;
                        windowed.speedMileage += entry.speedMileage;
                    } else {
                        extra = MoneyMath.add(extra, ((EstimationLeg) estimation.estimationLegs.get(i)).cost);
                        if (i == 0) isFixed = true;
                    }
                }
            }
            // Metered fare of the windowed readings plus the sum of the fixed legs; the
            // taximeter's overall idle and speed totals are not used in this branch.
            tripSummary.tripCost = MoneyMath.add(extra, FareCalculator.calculateCost(tariff, currency, windowed, isFixed, multiplier).amount);
            tripSummary.extraCost = null;
        }
        // Skipped when tripCost is null, e.g. for a fixed-cost estimation without a cost.
        // totalCost and finalCost share one Money object.
        if (tripSummary.tripCost != null) {
            tripSummary.totalCost = tripSummary.finalCost = new Money(tripSummary.tripCost.amount + ((tripSummary.extraCost != null) ? tripSummary.extraCost.amount : 0), currency);
        }
        return tripSummary;
    }

    /** Payment summary's names: stage() = getStatus, lastPayment() = getLastPayment, payments() = getPayments, paidCost() = getPaidAmount, order() = getOrder. */
    public final OrderStage stage() { return getStatus(); }
    public final OrderMessage order() { return getOrder(); }
    public final Payment lastPayment() { return getLastPayment(); }
    public final ArrayList<Payment> payments() { return getPayments(); }
    public final Money paidCost() { return getPaidAmount(); }
    /** The order's details (getDriver, the renamer's name) as the payment summary and order details screens call them. */
    public final OrderDetails details() { return getDriver(); }
    /** The trip route's estimated duration (getEndTime2) and the pickup time the order is booked for, as DriverMainPresenter's calendar event reads them. */
    public final Long duration() { return getEndTime2(); }
    /**
     * Dereferences getDriver() directly, so the order must carry details.
     */
    public final long scheduledTime() { return getDriver().pickupTime; }
    /** The pickup point's formatted address, the calendar event's location; null when the order has none. */
    public final String address() {
        app.model3.Waypoint pickup = getFirstPoint();
        return (pickup == null || pickup.address == null) ? null : pickup.address.formattedAddress;
    }

    /**
     * The trip's drop-off: the last waypoint of the order's details, else the order's destination
     * (as OrderDetailsPresenter resolves it through Waypoints.resolveDropOff); ArrivedFragment tracks
     * the route to it once the passenger is picked up.
     */
    public final Waypoint destination() {
        return routing.Waypoints.resolveDropOff(getDriver(), getOrder().destination);
    }

    /** getStatus under the order countdown's name (OrderCountdownController, TimeUpdateObserver). */
    public final OrderStage status() { return getStatus(); }

    /** getStatus under the name most screens call it by. */
    public final OrderStage getStage() {
        return getStatus();
    }

    public final OrderStage getStatus() {
        OrderMessage order = getOrder();
        return (order != null) ? order.orderStatus : null;
    }

    /**
     * Scans the log in order: with latest false it returns the last matching event, with latest
     * true the first one. It returns null when nothing matches or the log is null.
     */
    public final OrderEvent findStatusChange(OrderStage status, boolean latest) {
        OrderEvent result = null;
        List<OrderEvent> data = getOrder().orderLog.events;
        for (OrderEvent entry : (data == null) ? Collections.<OrderEvent>emptyList() : data) {
            OrderStage current = entry.status;
            // related statuses are folded into one, selected by ordinal
            switch (current.ordinal()) {
                // These ordinals depend on OrderStage's declaration order, so reordering that enum
                // changes which entries match.
                case 3:
                    current = OrderStage.CANCELLED_NO_PASSENGER;
                    break;
                case 6:
                    current = OrderStage.CANCELLED_DRIVER_OFFLINE;
                    break;
                case 9:
                    current = OrderStage.CANCELLED_SEARCH_EXCEEDED;
                    break;
                case 14:
                case 15:
                case 16:
                case 17:
                    current = OrderStage.SEARCH;
                    break;
                case 19:
                    current = OrderStage.STARTED;
                    break;
                case 22:
                case 23:
                    current = OrderStage.ARRIVED;
                    break;
                default:
                    break;
            }
            // The comparison uses the folded stage, so a search for SEARCH also matches entries at
            // ordinals 14 to 17.
            if (current == status) {
                if (latest) {
                    return entry;
                }
                result = entry;
            }
        }
        return result;
    }
}
