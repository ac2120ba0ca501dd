/*
 * Function applied in a reactive chain, with its mode fixed by kind. With kind 0 it takes an
 * OfferStatusValue: a complete one is wrapped with m_2.p, and an incomplete one goes to
 * createLiveData. With any other kind it takes an Optional. When that Optional is present, it asks
 * the driver service for a route estimate and hands the mapped result to a new kind-0 mapper that
 * shares this one's owner, data source and offer source. An empty Optional gives NONE at once, so
 * the two modes chain, with the non-zero path feeding the kind-0 path.
 */
package crashreport;

import d50.m_2;
import d50.u_2;

import e0.d_2;

import g50.h_2;

import app.api.EstimationTripRouteRequest;

import app.driver.core.MultiFunction;
import app.booking3.Booking;
import app.booking3.BookingKind;
import app.booking3.OfferBooking;
import app.model3.Identifier;
import app.dispatch8.ActionHandler;
import app.dispatch8.SelectionFunctions;
import app.driver.router.DriverServiceActor;

import offerstatus.OfferStatusValue;

import q50.e0_2;

import messages.RideWrapper;

import norleria.ScreenStateHolder;

import d60.b_2;

import java.util.Optional;

public final class OfferStatusMapper implements h_2 {

    public final io.reactivex.rxjava3.core.ObservableSource offerSource;
    public final DriverServiceActor owner;
    public final RideWrapper dataSource;
    public final int kind;

    public OfferStatusMapper(DriverServiceActor owner, RideWrapper dataSource,
                      io.reactivex.rxjava3.core.ObservableSource prebookSwitchEntry, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.dataSource = dataSource;
        this.offerSource = prebookSwitchEntry;
    }

    @Override
    public Object apply_2(Object offerBoardStatus) {
        // Only 0 is special; every other kind value takes the estimation path and expects an
        // Optional, so a wrong input type throws ClassCastException.
        switch (kind) {
            case 0:
                final OfferStatusValue status = (OfferStatusValue) offerBoardStatus;
                // A NONE status or one missing its polyline or legs is incomplete and is rebuilt from
                // live data; a complete status is emitted as it is.
                final boolean needEnhance = status == OfferStatusValue.NONE
                        || status.route == null || status.routeLegs == null;
                return needEnhance ? createLiveData(status) : m_2.p(status);
            default:
                return skipEstimation((Optional) offerBoardStatus);
        }
    }

    private m_2 createLiveData(OfferStatusValue status) {
        m_2 data;
        // When the owner's chatMessage is null, the live path is skipped and the chain starts from
        // OfferState.EMPTY, whose valid flag is false.
        if (owner.chatMessage == null) {
            data = m_2.p(OfferState.EMPTY);
        } else {
            b_2 subject = dataSource.subject;
            // Two streams from the same subject, one through GenericTaskHandler(0) and one through
            // GenericTaskHandler(1), go to ScreenStateHolder together with chatMessage.
            m_2 switchOn = d_2.C(new e0_2(subject,
                    new GenericTaskHandler(0), 3));
            m_2 switchOff = d_2.C(new e0_2(subject,
                    new GenericTaskHandler(1), 3));
            ScreenStateHolder toggle = new ScreenStateHolder(owner.chatMessage,
                    switchOn, switchOff);
            SelectionFunctions fetcher = new SelectionFunctions(29);
            // The subject, the holder's stateStream and SelectionFunctions(29) go together to
            // m_2.b; offerSource is then applied through i with true, and the result is wrapped
            // once more with ActionHandler(dataSource, 12).
            data = m_2.b(subject, toggle.stateStream, fetcher)
                    .i(offerSource, true);
            ActionHandler handler = new ActionHandler(dataSource, 12);
            if (data == null) {
                throw null;
            }
            data = d_2.C(new e0_2(data, handler, 3));
        }
        // Both branches end in the same SelectionFunctions(28) stage, so EMPTY and the live data
        // reach the output through one selector.
        final SelectionFunctions resultSelector = new SelectionFunctions(28);
        if (data == null) {
            throw null;
        }
        return d_2.C(new e0_2(data, resultSelector, 3));
    }

    private m_2 skipEstimation(Optional estimation) {
        if (estimation.isPresent()) {
            DriverServiceActor driverService = owner;
            if (driverService == null) {
                throw null;
            }
            // The request always carries the data source's client id as orderId. offerId is added
            // only when the booking's kind is OFFER. dataSource must also be a Booking, or the
            // cast throws ClassCastException.
            final Identifier orderId = dataSource.getClientId();
            EstimationTripRouteRequest request = new EstimationTripRouteRequest();
            request.orderId = orderId;
            Booking booking = (Booking) dataSource;
            if (booking.getKind() == BookingKind.OFFER) {
                request.offerId = (((OfferBooking) booking).getClientId());
            }
            u_2 collector = driverService.estimateRoute(request);
            MultiFunction resultMapper = new MultiFunction(28);
            // Throws NullPointerException here if estimateRoute returned null, before any mapping
            // is built.
            collector.getClass();
            r50.i_2 mappedEstimation = new r50.i_2(collector, resultMapper, 1);
            u_2 estimationResult = d_2.D(mappedEstimation);
            io.reactivex.rxjava3.core.ObservableSource offerSource = this.offerSource;
            // A new kind-0 mapper sharing this one's owner, data source and offer source is
            // handed, with the mapped estimate, to p50.a_2.
            OfferStatusMapper mapper = new OfferStatusMapper(driverService, dataSource, offerSource, 0);
            p50.a_2 newDataSource = new p50.a_2(3, estimationResult, mapper);
            return d_2.C(newDataSource);
        } else {
            // Example: Optional.empty() yields m_2.p(NONE) without calling the service; the owner
            // is only checked for null on the present path.
            return m_2.p(OfferStatusValue.NONE);
        }
    }
}
