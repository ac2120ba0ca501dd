/*
 * Sends a driver's accept or decline of an offer and exposes the streams that report offers
 * changing. Both actions mark the offer dispatched and send a request through the store's
 * MessageRouter. They chain an OfferRemover onto the response, subscribe, record the work by
 * client id and emit the offer on the store's subject. acceptOffer also builds an arrival
 * Estimation from the offer's times and returns the work so the caller can follow it; declineOffer
 * returns nothing. The read methods expose subjects of the store and its data source.
 */
package app.driver;

import app.analytics.BaseOrderAnalytics;
import app.api.AcceptOfferDriverRequest;
import app.api.Estimation;
import app.api.RejectOfferMessage;
import app.booking3.OfferBooking;
import app.core3.OfferErrorHandler;
import app.core3.OfferRemover;
import app.core3.OfferRepository;
import app.factory2.PreferenceStore;
import app.logging.Logger2;
import app.inject.MessageRouter;
import app.model3.Identifier;
import app.providers.ActionHandler;
import app.analytics.Analytics;
import messages.MessageCollection;

import d50.u_2;

import q50.s1_2;

public final class OfferAcceptor {
    public final OfferRepository store;
    public final PreferenceStore inFlight;
    public final Logger2 log;

    public OfferAcceptor(final OfferRepository store, final PreferenceStore inFlight) {
        this.log = Logger2.forClass(OfferAcceptor.class);
        this.store = store;
        this.inFlight = inFlight;
    }

    /**
     * Driver_AcceptedOffer is logged before any check, so it is counted even for an offer whose
     * arriveTime is reported below.
     */
    public u_2 acceptOffer(final OfferBooking offer) {
        final boolean analyticsEnabled = BaseOrderAnalytics.pendingFlag;
        Analytics.logEvent("Driver_AcceptedOffer");
        final Estimation estimation = new Estimation();
        Long value;
        // A missing pickup time becomes -1; for example, null gives arriveTime -1.
        if (offer.getPickupTime() != null) {
            value = offer.getPickupTime();
        } else {
            value = -1L;
        }
        estimation.arriveTime = (long) value;
        Long value2;
        // The dropoff time, or -1 when it is missing, is stored as arriveDistance.
        if (offer.getDropoffTime() != null) {
            value2 = offer.getDropoffTime();
        } else {
            value2 = -1L;
        }
        estimation.arriveDistance = (long) value2;
        estimation.sourceLocation = offer.location;
        // An offer with no duration and no pickup time is reported to the log as an
        // IllegalStateException, but it is not stopped: the request is still sent with arriveTime
        // -1.
        if (!offer.hasDuration() && estimation.arriveTime == -1L) {
            final IllegalStateException ex = new IllegalStateException("Incorrect arriveTime on accepting instant offer.");
            this.log.report(ex);
        }
        final OfferRepository store = this.store;
        store.getClass();
        final Identifier clientId = offer.getClientId();
        // dispatched is set before the request goes out, so it stays true even if the request then
        // fails.
        offer.dispatched = true;
        final MessageRouter router = (MessageRouter) store.config.getRouter();
        final AcceptOfferDriverRequest request = new AcceptOfferDriverRequest();
        request.id = clientId;
        request.estimation = estimation;
        final u_2 response = router.handlers.request(request);
        final OfferRemover remover = new OfferRemover(store, offer, clientId, 1);
        response.getClass();
        // OfferRemover kind 1 is chained onto the response; the result goes through p() and t()
        // into the s1_2 wrapper that is stored and returned.
        final d50.m_2 pipe = e0.d_2.D(new r50.f_2(response, remover, 1)).p().t();
        pipe.getClass();
        final u_2 builder = e0.d_2.D(new s1_2(pipe, 0));
        // ActionHandler 19 and OfferErrorHandler kind 1 are passed to builder.k, and what that
        // returns is added to store.disposables.
        store.disposables.c(builder.k(new ActionHandler(19), new OfferErrorHandler(store, offer, 1)));
        // The entry is keyed by client id, so accepting the same offer again replaces the earlier
        // entry in pendingOffers.
        store.pendingOffers.put(clientId, builder);
        // The offer is emitted only after the request is sent and recorded, so observers of
        // offerChanges see it once it is already in pendingOffers.
        store.subject.onNext(offer);
        return builder;
    }

    /**
     * Returns the data source's clock, cast to d60.h_2.
     */
    public d60.h_2 getClock() {
        return (d60.h_2) this.store.dataSource.clock;
    }

    /**
     * Passes the data source's updates and the store's subject to m_2.r.
     */
    public d50.m_2 observeStatus() {
        final OfferRepository store = this.store;
        return d50.m_2.r((d60.h_2) store.dataSource.updates, store.subject);
    }

    /** The offers changed here (accepted or declined), as each request is sent. */
    public d50.m_2 offerChanges() {
        return this.store.subject;
    }

    /** The offers that went away, as (offer id, OfferOutcome) pairs: the router's removed-offer subject. */
    public d50.m_2 offerRemovals() {
        return (d60.h_2) this.store.config.getRemovedOffers();
    }

    /**
     * The offers disposed of in the data source's offer collection (StoreUpdate 27 sets the outcome
     * as pendingAction, then disposes the offer): each presenter keeps its own and finishes on it.
     */
    public d50.m_2 offerEvents() {
        return d50.m_2.wrap(((MessageCollection) this.store.dataSource.store).disposals);
    }

    /**
     * Unlike acceptOffer, this sends no analytics event and no estimation, and returns nothing to
     * the caller.
     */
    public void declineOffer(final OfferBooking offer) {
        final OfferRepository store = this.store;
        store.getClass();
        final Identifier clientId = offer.getClientId();
        offer.dispatched = true;
        final MessageRouter router = (MessageRouter) store.config.getRouter();
        final RejectOfferMessage request = new RejectOfferMessage();
        request.offerId = clientId;
        final u_2 response = router.handlers.request(request);
        final OfferRemover remover = new OfferRemover(store, offer, clientId, 0);
        response.getClass();
        final d50.m_2 pipe = e0.d_2.D(new r50.f_2(response, remover, 1)).p().t();
        pipe.getClass();
        final u_2 builder = e0.d_2.D(new s1_2(pipe, 0));
        store.disposables.c(builder.k(new ActionHandler(18), new OfferErrorHandler(store, offer, 0)));
        // Declines are recorded in activeOffers, not pendingOffers, under the client id; a repeat
        // replaces the earlier entry.
        store.activeOffers.put(clientId, builder);
        store.subject.onNext(offer);
    }
}
