package app.analytics2;

/**
 * Holder of one captured value (a message source or relay, a source factory, a chip selector ...),
 * kind telling which holder it is. Callers read the value under the name of their role (owner,
 * delegate, holder, config, updates, group), so each name holds the same value. A chip group's
 * checked-state listener (app.selection.ChipSelector's listener, Material 1.6+'s ChipGroup hook) holds its
 * ChipGroup, read as group.
 */
public final class ChipHost {
    public final int kind;
    public final Object owner;
    public final Object delegate;
    public final Object holder;
    public final Object config;
    public final Object updates;
    public final Object group;

    public ChipHost(Object value, int kind) {
        this.kind = kind;
        this.owner = value;
        this.delegate = value;
        this.holder = value;
        this.config = value;
        this.updates = value;
        this.group = value;
    }

    /**
     * The incoming offer screen's trip route (IncomingOfferFragment, when the tariff shows the
     * drop-off of instant offers; its errors are logged as getEstimationTripRoute's): a kind-6
     * holder's data source (ComponentHolder.createDataSource: an app.task.ItemHolder over the
     * state.BannerState of the message router) asks the router's DriverServiceActor for the offer's
     * trip route estimation (EstimationTripRouteRequest naming the offer by its id, an order by its
     * own, as crashreport.OfferStatusMapper builds it) each time the driver's state changes, the latest
     * answer only, as a RouteEstimate of the route's points and duration (no arrival time: the
     * drawing reads the points only; assumed).
     */
    public d50.m_2 watchBooking(app.booking3.Booking booking, d50.m_2 states) {
        app.driver.router.DriverServiceActor actor =
                ((state.BannerState) ((app.task.ItemHolder) owner).state).menuState.handlers;
        return states.x(state -> {
            app.api.EstimationTripRouteRequest request = new app.api.EstimationTripRouteRequest();
            if (booking.getKind() == app.booking3.BookingKind.OFFER) {
                request.offerId = booking.getId();
            } else {
                request.orderId = booking.getId();
            }
            return actor.estimateRoute(request).p().q(response -> {
                app.model3.Route route = ((app.api.EstimationTripRouteResponse) response).route;
                offerstatus.OfferStatusValue value = new offerstatus.OfferStatusValue(route);
                return new app.estimate.RouteEstimate(value.getLocations(),
                        route != null ? Long.valueOf(route.duration) : null, null);
            });
        });
    }
}
