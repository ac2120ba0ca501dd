/*
 * Reacts to values from the incoming offer screen's streams, with one class serving many roles
 * chosen by the kind number fixed at construction. As a consumer (accept), it moves map markers
 * and camera bounds as the device location changes, draws routes, applies estimates to the offer,
 * posts scheduling events and declines expired offers, while kinds without a named case there log
 * errors. As a function (apply_2), kinds 7 and 9 build the screen-state stream from config,
 * location and stops, and the default kind reloads offers when given an empty Optional. All the
 * state it changes lives on the IncomingOfferFragment it was built with.
 */
package app.driver.offer;

import app.logging.Logger2;
import app.api.DrivingHomeEvent;
import app.api.OfferOrigin;
import app.binding.Binder;
import app.booking3.Booking;
import app.booking3.OfferBooking;
import app.config.ImageCodec;
import app.core4.GeoMath;
import pairs.PairedList;
import app.dispatch2.DispatchingSupplier;
import app.errors.ErrorUtils;
import app.estimate.RouteEstimate;
import app.notifications.PushRegistry;
import app.route2.ArriveOrderRouteController;
import norleria.ScreenStateHolder;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Optional;

import app.model3.Address2;
import app.model3.Location;
import app.model3.Place;
import app.model3.Point2;
import app.model3.Waypoint;

import app.map3.MapLayer;
import app.map3.Marker;

import app.ui.events.TimeWindow;
import app.ui.events.SchedulingEvent;
import app.ui.events.JobEventMessageB;
import app.ui.events.SoundAction;

public final class OfferEventHandler implements g50.f_2, g50.h_2 {
    public final IncomingOfferFragment presenter;
    /**
     * Selects the branch in both accept and apply_2. A kind missing from a method's named cases
     * falls to that method's default branch.
     */
    public final int kind;

    public OfferEventHandler(IncomingOfferFragment memThis, int memKind) {
        this.kind = memKind;
        this.presenter = memThis;
    }

    @Override
    public void accept(Object input) {
        switch (this.kind) {
            case 0:
                Booking order = this.presenter.order;
                Location current = (Location) input;
                // Each device location fix updates the route view and the pickup request, and sets
                // the working-radius flag once.
                this.presenter.dropoffLocation = current;

                ArriveOrderRouteController route = this.presenter.viewModel;
                // The route keeps its own copy of the location, and a null fix clears it.
                Location deviceLocation = current != null ? current.copy() : null;
                route.currentLocation = deviceLocation;

                if (route.tracking) {
                    route.myLocation.setPosition(deviceLocation);
                    route.myLocation.setVisible(route.currentLocation != null);
                }

                // The first non-null fix initializes the camera with updateBounds(false, true),
                // and every later fix calls updateBounds(true, true). Null fixes that arrive
                // before then leave the camera alone.
                if (!route.cameraInitialized) {
                    if (route.currentLocation != null) {
                        route.cameraInitialized = true;
                        route.updateBounds(false, true);
                    }
                } else {
                    route.updateBounds(true, true);
                }

                Location existing = this.presenter.pickupLocation;
                // A new pickup location and place request are issued only when none is stored yet
                // or the device has moved more than 250 by GeoMath.distance. Example: a stored
                // point 100 away keeps the old value, while one 300 away replaces it. A null fix
                // is stored when nothing was stored before, but it sends no request.
                if (existing == null || current != null && GeoMath.distance(existing, current) > 250.0F) {
                    this.presenter.pickupLocation = current;

                    if (current != null) {
                        d60.b_2 subject = this.presenter.subject;
                        Waypoint target = ((OfferBooking) order).getDropoff();
                        Logger2 geoLogger = GeoMath.log;
                        Place place;
                        // The place comes from the offer's dropoff waypoint, using its point and
                        // the address's placeId; it is null when the offer has no dropoff.
                        if (target == null) {
                            place = null;
                        } else {
                            Location targetLocation = target.location;
                            Address2 address = target.address;
                            String name = address != null ? address.placeId : null;
                            Point2 point = GeoMath.toPoint(targetLocation);
                            place = new Place();
                            place.point = point;
                            place.placeId = name;
                        }

                        subject.onNext(new PairedList(current, place));
                    }
                }

                // Computed only while online is null, so the outside-working-radius flag is set
                // and posted once, from the first fix. It is true when the distance from the
                // dropoff to the fix exceeds workingRadius.
                if (this.presenter.online == null) {
                    Waypoint dropoff = ((OfferBooking)order).getDropoff();
                    this.presenter.online =
                        Boolean.valueOf(
                            GeoMath.distance(dropoff != null ? dropoff.location : null, current) > this.presenter.workingRadius);

                    this.presenter.postEventWith(
                        SoundAction.CUSTOM,
                        new JobEventMessageB(SchedulingEvent.SET_OFFER_OUTSIDE_WORKING_RADIUS,
                            this.presenter.online));
                }
                return;
            case 1:
                Waypoint deliveryPoint = (Waypoint) input;
                IncomingOfferFragment presenter = this.presenter;
                MapLayer mapManager = presenter.viewModel;

                Logger2 logger = GeoMath.log;
                Location deliveryLocation = deliveryPoint != null ? deliveryPoint.location : null;

                // Marks the waypoint's location as the current dropoff on the map; a null waypoint
                // gives a marker with a null location.
                mapManager.addOverlay(
                    new Marker(
                        "CURRENT_DROPOFF_LOCATION",
                        deliveryLocation));
                return;
            case 2:
                Boolean shouldRefresh = (Boolean) input;
                // Finishes the presenter unless exitRequested is set.
                if (!this.presenter.exitRequested) {
                    this.presenter.finish2();
                }
                return;
            case 3:
                boolean isVisible = ((Boolean) input).booleanValue();
                // The posted value is the inverse of the input, so true is sent as false.
                this.presenter.postEventWith(
                    SoundAction.CUSTOM,
                    new JobEventMessageB(
                        SchedulingEvent.UPDATE_OFFLINE_BUTTON_VISIBILITY,
                        Boolean.valueOf(!isVisible)));
                return;
            case 4:
                Location pickup = (Location) input;
                IncomingOfferFragment presenter2 = this.presenter;
                // The input must be non-null. Its point is kept in offerInfo so that kind 12 can
                // include the pickup in the route bounds.
                presenter2.offerInfo =
                    new Point2(
                        pickup.latitude,
                        pickup.longitude);
                ArriveOrderRouteController viewModel2 = presenter2.viewModel;
                Marker pickupMarker = viewModel2.routeMarkers;
                pickupMarker.setPosition(pickup);
                viewModel2.addOverlay(pickupMarker);
                return;
            case 5:
                DrivingHomeEvent event = (DrivingHomeEvent) input;
                // An offer not created by the server, with the mode on, shows the
                // assigned-by-operator header and stops there. Every other case shows the
                // drive-me-home hint. Example: ridesLimit 5, usage 2 and mode off give
                // TimeWindow(5, 3, false).
                if (((OfferBooking) this.presenter.order).getOrigin() != OfferOrigin.CREATED_BY_SERVER) {
                    if (event.modeEnabled) {
                        this.presenter.postEventWith(
                            SoundAction.CUSTOM, new JobEventMessageB(SchedulingEvent.SHOW_ASSIGNED_BY_OPERATOR_HEADER, Boolean.TRUE));
                        return;
                    }
                }
                this.presenter.postEventWith(
                    SoundAction.CUSTOM,
                    new JobEventMessageB(
                        SchedulingEvent.SHOW_DRIVE_ME_HOME_HINT,
                        new TimeWindow(
                            event.ridesLimit,
                            1 + event.usage.intValue(),
                            event.modeEnabled)));
                return;
            case 6:
                Collection<OfferBooking> offers = (Collection<OfferBooking>) input;
                // Sets the push state of each expired, undispatched offer and then declines it.
                // The presenter finishes afterwards even when the collection is empty or nothing
                // was declined.
                for (OfferBooking offer : offers) {
                    if (offer.isExpired() && !offer.dispatched) {
                        PushRegistry.setPushState(offer.getId(), false, 3);
                        this.presenter.offerComponent.declineOffer(offer);
                    }
                }
                this.presenter.finish2();
                return;
            case 8:
                PairedList pair = (PairedList) input;
                RouteEstimate estimate = (RouteEstimate) pair.first;
                IncomingOfferFragment presenter3 = this.presenter;
                ArriveOrderRouteController routeView = presenter3.viewModel;
                // Draws the arrive route. The estimate is applied only when arrivalTime is present
                // and either the offer's wasSet flag is on or a duration exists.
                routeView.showRoute(routeView.arriveRoute, estimate.toPoints());
                OfferBooking offerBooking2 = (OfferBooking) presenter3.order;

                Location eta = (Location) pair.second;
                Long duration = (Long) estimate.duration;
                Long eta2 = (Long) estimate.arrivalTime;
                if (eta2 != null) {
                    if (offerBooking2.wasSet || duration != null) {
                        // A duration is copied into pickupTime only while wasSet is false.
                        // Example: wasSet false, duration 300 and arrivalTime 900 give pickupTime
                        // 300 and dropoffTime 900; with wasSet true, pickupTime keeps its value.
                        if (!offerBooking2.wasSet) {
                            offerBooking2.pickupTime = duration;
                        }
                        offerBooking2.dropoffTime = eta2;
                        offerBooking2.location = eta;
                        Iterator iter2 = offerBooking2.updates.iterator();

                        // The presenter of every OfferHolder registered on the offer is reset and
                        // sent the new estimate and route info.
                        while (iter2.hasNext()) {
                            OfferHolder holder = (OfferHolder) iter2.next();
                            holder.presenter.resetOfferUi();
                            holder.presenter.sendEstimationInfo(offerBooking2);
                            holder.presenter.updateRouteInfo();
                        }
                    }
                }
                // The handler's own presenter is updated in every case, even when the estimate was
                // not applied.
                presenter3.sendEstimationInfo(offerBooking2);
                presenter3.updateRouteInfo();
                return;
            case 10:
                this.presenter.setEtaSetting((Long) input);
                return;
            case 12:
                RouteEstimate estimate2 = (RouteEstimate) input;
                ArriveOrderRouteController tripView = this.presenter.viewModel;
                // Draws the order route. Once kind 4 has supplied a pickup point, the camera is
                // also fitted to the route points plus that point.
                tripView.showRoute(tripView.orderRoute, estimate2.toPoints());
                if (this.presenter.offerInfo != null) {
                    ArrayList<Point2> boundsPoints = new ArrayList<>(estimate2.toPoints());
                    boundsPoints.add(this.presenter.offerInfo);
                    tripView.applyBounds(GeoMath.boundsOf(boundsPoints), true, false, true);
                }
                return;
            default:
                // Any other kind treats the input as a Throwable and logs it unless ErrorUtils
                // marks it ignorable.
                Throwable error = (Throwable) input;
                if (!ErrorUtils.isIgnorable(error)) {
                    this.presenter.log.error("Error on getEstimationTripRouteORx.", error);
                }
        }
    }

    @Override
    public Object apply_2(Object input) {
        switch (this.kind) {
            case 7:
                // Builds a screen-state stream for a location and place pair. The chain runs from
                // the observed config mapped by OfferFunction(7), to ImageCodec with the
                // presenter, location and place, then a kind 9 handler, OfferFunction(6), and a
                // Binder carrying the location.
                PairedList pair = (PairedList) input;
                Location location = (Location) pair.first;
                Place place = (Place) pair.second;
                IncomingOfferFragment offerPresenter = this.presenter;
                d50.u_2 latestConfig =
                    e0.d_2.B(new o50.r_2(offerPresenter.dataManager.observeConfig(), new OfferFunction(7), 1))
                        .b(Optional.empty());
                d50.u_2 request =
                    e0.d_2.D(new r50.i_2(latestConfig, new ImageCodec(offerPresenter, location, place), 1));
                d50.u_2 screenState =
                    e0.d_2.D(new r50.i_2(request, new OfferEventHandler(offerPresenter, 9), 1));
                d50.m_2 screenStates =
                    e0.d_2.C(new p50.a_2(3, screenState, new OfferFunction(6)));
                return
                    e0.d_2.C(new q50.e0_2(screenStates, new Binder(location, 22), 3));
            case 9:
                // Packs the assets list into a ScreenStateHolder together with the processor's
                // config and the order's stops, each list wrapped by d50.m_2.p.
                List datedAssets = (List) input;
                IncomingOfferFragment presenter = this.presenter;
                return new ScreenStateHolder(
                    presenter.processor.config,
                    d50.m_2.p(datedAssets),
                    d50.m_2.p(((OfferBooking) presenter.order).getStops()));
            default:
                // An empty Optional triggers a reload from the store's data source. The result
                // goes to a kind 6 handler, which declines expired, undispatched offers and
                // finishes the presenter. A present value skips the reload.
                if (!((Optional) input).isPresent()) {
                    IncomingOfferFragment presenter2 = this.presenter;
                    d50.u_2 loaded =
                        e0.d_2.D(new r50.d_2(
                            new DispatchingSupplier(presenter2.offerComponent.store.dataSource, 1), 0));
                    d50.u_2 handled =
                        e0.d_2.D(new r50.g_2(loaded, new OfferEventHandler(presenter2, 6), 2));
                    return
                            e0.d_2.z(new m50.a_2(8, handled, new OfferFunction(2)));
                }
                return e0.d_2.z(m50.k.a);
        }
    }
}
