package app.booking3;

import app.api.Estimation;
import app.api.UpdateOfferDriverMessage;
import app.api.OfferOrigin;
import app.api.OfferOutcome;
import app.api.Acceptance;
import app.api.OrderDetails;
import app.api.Tariff;

import app.core4.GeoMath;

import app.model3.Identifier;
import app.model3.Location;
import app.model3.Money;
import app.model3.Route;

import subjects.Dispatcher;

import flow.Flow;

import message.Message2;

import messages.RideWrapper;

import rx.Preloader;

import timing.MidpointBounds;

import java.util.LinkedList;
import java.util.Optional;

public final class OfferBooking extends RideWrapper<UpdateOfferDriverMessage>
        implements Booking {

    public final MidpointBounds timeSyncer;
    public final LinkedList updates = new LinkedList<>();
    public final Dispatcher<Object> statusChanges = new Dispatcher<>();

    public boolean dispatched;
    public OfferOutcome pendingAction;
    public boolean wasSet = false;
    public boolean ready = false;
    /**
     * -1 means unset; getPickupTime and getDropoffTime map any negative value to null.
     */
    public long pickupTime = -1;
    public long dropoffTime = -1;
    public Location location = null;

    public OfferBooking(MidpointBounds timeSyncer) {
        this.timeSyncer = timeSyncer;
    }

    @Override
    public final MidpointBounds getDetails() {
        return timeSyncer;
    }

    @Override
    public final Flow<Object> getFlow() {
        return statusChanges;
    }

    @Override
    public final BookingKind getKind() {
        return BookingKind.OFFER;
    }

    @Override
    public final Identifier getId() {
        return getOfferId();
    }

    @Override
    public final boolean isValid() {
        // An offer is never valid, active, paid or cancelled, and always open.
        return false;
    }

    @Override
    public final boolean isActive() {
        return false;
    }

    @Override
    public final boolean isPaid() {
        return false;
    }

    @Override
    public final boolean isCancelled() {
        return false;
    }

    @Override
    public final boolean isOpen() {
        return true;
    }

    /**
     * Whether the offer's channel (its tariff) is disabled: DriverMainPresenter.canGoOnline lets a
     * driver whose settings require a channel go online only with an offer that is not blocked.
     */
    public final boolean isBlocked() {
        Tariff tariff = getOptions();
        return tariff != null && tariff.disabled;
    }

    @Override
    public final double getRate() {
        double multiplier = payload.priceMultiplier;
        // A zero multiplier means none was given, so 1 is used instead.
        return (multiplier == 0) ? 1 : multiplier;
    }

    @Override
    public final Tariff getOptions() {
        return payload.tariff;
    }

    @Override
    public final Long getStartTime2() {
        UpdateOfferDriverMessage payload = this.payload;
        if (payload != null) {
            Estimation estimation = payload.estimation;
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
        UpdateOfferDriverMessage payload = this.payload;
        if (payload != null) {
            Estimation estimation = payload.estimation;
            if (estimation != null) {
                Route route = estimation.tripRoute;
                if (route != null) {
                    return route.duration;
                }
            }
        }
        return null;
    }

    public final Long getTimeout() {
        long timeout = payload.expiresAt;
        // Non-positive timeouts mean no timeout and give null.
        return (timeout <= 0) ? null : timeout;
    }

    @Override
    public final Money getPrice() {
        Estimation estimation = payload.estimation;
        return (estimation != null) ? estimation.cost : null;
    }

    @Override
    public final OrderDetails getDriver() {
        UpdateOfferDriverMessage payload = this.payload;
        return (payload != null) ? payload.orderDetails : null;
    }

    @Override
    public final long getStartTime() {
        return payload.openAt;
    }

    @Override
    public final Long getEndTime() {
        return null;
    }

    @Override
    public final long getDistance() {
        // Returns the start time, the same value as getStartTime.
        return payload.openAt;
    }

    @Override
    public final Identifier getClientId() {
        UpdateOfferDriverMessage payload = this.payload;
        return (payload != null) ? payload.orderId : null;
    }

    public final Identifier getOfferId() {
        UpdateOfferDriverMessage payload = this.payload;
        return (payload != null) ? payload.offerId : null;
    }

    public final OfferOrigin getCreatedBy() {
        return payload.offerType;
    }

    public final Long getDropoffTime() {
        return (dropoffTime >= 0) ? dropoffTime : null;
    }

    public final Long getPickupTime() {
        return (pickupTime >= 0) ? pickupTime : null;
    }

    /** A preorder carries the pickup time the client asked for (0 = as soon as possible). */
    public final boolean isPreorder() {
        OrderDetails details = getDriver();
        return details != null && details.pickupTime != 0;
    }

    /**
     * True once the pickup ETA is known (from the offer's estimation or the driver's route
     * estimate): OfferAcceptor sends it as the arrive time, so such an offer is accepted without
     * asking the driver for an ETA.
     */
    public final boolean hasEta() {
        return getPickupTime() != null;
    }

    public final Long getEstimatedTime() {
        long time = payload.acceptedAt;
        return (time <= 0) ? null : time;
    }

    @Override
    public final boolean isAllowed() {
        UpdateOfferDriverMessage payload = this.payload;
        if (payload != null) {
            Estimation estimation = payload.estimation;
            if (estimation != null) {
                return estimation.hasTolls;
            }
        }
        return false;
    }

    public final boolean isAssigned() {
        // The local dispatched flag counts as assigned even before the payload shows an
        // assignment.
        return dispatched || (payload.driverAcceptance != Acceptance.NONE);
    }

    /**
     * True only for an accepted, unexpired offer whose pickup is no more than 180000 ms (3
     * minutes) after the estimated arrival, unless a dispatcher created it or either time is
     * missing. Example: arrival 60000 and pickup 300000 differ by 240000, so the offer is invalid.
     */
    public final boolean isOfferValidAt(long time) {
        UpdateOfferDriverMessage message = payload;
        Estimation estimation = message.estimation;
        return (message.passengerAcceptance == Acceptance.ACCEPTED) &&
                ((getTimeout() == null) || (getTimeout() > time)) &&
                ((getCreatedBy() == OfferOrigin.CREATED_BY_DISPATCHER) || (estimation == null) ||
                ((estimation.arriveTime < 0) || (pickupTime < 0) || (estimation.arriveTime <= 0) || (estimation.arriveTime >= pickupTime) ||
                // at most 3 minutes between the estimated arrival and the pickup time
                (pickupTime - estimation.arriveTime <= 180000))
        );
    }

    /**
     * True once the offer is lost: it was disposed of with an outcome other than the driver's win
     * (another driver won, the order was cancelled or changed, the driver rejected it or the
     * dispatcher took it back), as StoreUpdate sets pendingAction; the incoming offer screen then
     * hides its timer and its accept button (assumed from that screen's reads).
     */
    public final boolean isFailed() {
        return pendingAction != null && pendingAction != OfferOutcome.OFFER_WIN;
    }

    /**
     * True once the offer's timeout has passed on the server's clock (this device's time plus the
     * synced lead of {@link #timeSyncer}); an offer without a timeout never expires. The offer
     * screen dismisses expired offers that are not dispatched.
     */
    public final boolean isExpired() {
        Long timeout = getTimeout();
        return timeout != null && timeout <= System.currentTimeMillis() + timeSyncer.serverTimeOffset();
    }

    public final boolean isAvailable() {
        // Available only when there is no duration, no assignment and no pending action.
        return !hasDuration() && !isAssigned() && (pendingAction == null);
    }

    @Override
    public final Boolean getAllowed() {
        return (payload.estimation != null) ? payload.estimation.fixedCost : null;
    }

    @Override
    public final void setPayload(Message2 payload) {
        UpdateOfferDriverMessage booking = (UpdateOfferDriverMessage) payload;
        // The old estimation is captured before replacing the payload so the two can be compared.
        Estimation oldEstimation = (this.payload != null) ? this.payload.estimation : null;
        this.payload = booking;
        OrderDetails driver = getDriver();
        // Listeners get the driver, or an empty Optional, on every update.
        subject.onNext(Optional.ofNullable(driver));
        Estimation estimation = booking.estimation;
        // If arrival time, distance and source point are unchanged (or both estimations are
        // absent), the stored times are kept and only a change notice goes out.
        if (((oldEstimation == null) && (estimation == null)) ||
                ((oldEstimation != null) && (estimation != null) &&
                (oldEstimation.arriveTime == estimation.arriveTime) &&
                (oldEstimation.arriveDistance == estimation.arriveDistance) &&
                (GeoMath.equalsPoint(oldEstimation.sourceLocation, estimation.sourceLocation, false)))) {
            statusChanges.onNext(Preloader.INSTANCE);
            return;
        }
        if (estimation != null) {
            // A pickup time already set by wasSet is kept unless it is still unset (negative).
            boolean useNewEstimate = !wasSet || (pickupTime < 0);
            if (useNewEstimate) {
                pickupTime = estimation.arriveTime;
            }
            dropoffTime = estimation.arriveDistance;
            location = estimation.sourceLocation;
        } else {
            // Without an estimation, pickup is cleared only if it was never set explicitly;
            // dropoff and location are always cleared.
            if (!wasSet) {
                pickupTime = -1;
            }
            dropoffTime = -1;
            location = null;
        }
        statusChanges.onNext(Preloader.INSTANCE);
    }

    /**
     * Reads the offer again from the payload it holds (the offer screen does it before finishing on
     * EXIT_WITH_OFFER_DISPOSED_CONFIRM): listeners of the driver and of statusChanges are told again.
     */
    public final void reload() {
        if (payload != null) {
            setPayload(payload);
        }
    }

    /** getOptions under the name the booking screens call it by (the offer's tariff). */
    public final Tariff getTariff() {
        return getOptions();
    }

    /** getRate under the name the booking screens call it by (the price multiplier). */
    public final double getSurge() {
        return getRate();
    }

    /** getCreatedBy under the name the offer presenters call it by. */
    public final OfferOrigin getOrigin() {
        return getCreatedBy();
    }

    /**
     * A drive-me-home offer: one the server created (app.driver.offer.OfferEventHandler kind 5
     * gives server-created offers the drive-me-home hint; BubbleController does not bring the app
     * forward for them).
     */
    public final boolean isDriveMeHome() {
        return getCreatedBy() == OfferOrigin.CREATED_BY_SERVER;
    }

    /** The last waypoint (drop-off), under the name the offer presenters call it by. */
    public final app.model3.Waypoint getDropoff() {
        return getLastPoint();
    }
}
