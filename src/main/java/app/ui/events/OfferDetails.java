/*
 * Immutable bundle of offer data: visibility, several Money amounts, an optional time window, a
 * distance with its unit, stops and a prepaid flag. The constructor stores each argument as given
 * and checks nothing. Callers must pass the fourteen values in the exact order listed, since
 * several neighbouring parameters share a type and a swap still compiles.
 */
package app.ui.events;

import java.util.ArrayList;

import app.dispatch8.EmailRequest;
import app.model3.DistanceUnit;
import app.model3.Money;
import app.pricing.PriceResult;

public final class OfferDetails {

    public final boolean visible;
    /**
     * Go by the types here, not the names: pricing is an EmailRequest, vehicle a PriceResult and
     * route a DistanceUnit.
     */
    public final EmailRequest pricing;
    public final Money pickup;
    /**
     * Boxed Long, so either end of the time window may be null.
     */
    public final Long startTime;
    public final Long endTime;
    public final PriceResult vehicle;
    public final DistanceUnit route;
    public final Money destination;
    public final boolean prepaid;
    public final Money notes;
    public final Money extras;
    public final double distance;
    /**
     * Raw ArrayList kept as the caller's own instance, so later changes to that list show through
     * here.
     */
    public final ArrayList stops;
    public final Money customer;

    public OfferDetails(boolean visible, EmailRequest pricing, Money pickup,
                        Long  startTime, Long endTime, PriceResult vehicle,
                        DistanceUnit route, Money destination, boolean prepaid,
                        Money notes, Money extras, double distance,
                        ArrayList stops, Money customer) {
        this.visible = visible;
        this.pricing = pricing;
        this.pickup = pickup;
        this.startTime = startTime;
        this.endTime = endTime;
        this.vehicle = vehicle;
        this.route = route;
        this.destination = destination;
        this.prepaid = prepaid;
        this.notes = notes;
        this.extras = extras;
        this.distance = distance;
        this.stops = stops;
        this.customer = customer;
    }
}
