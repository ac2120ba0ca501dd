/*
 * Tracks driver offers and forwards offer events to the push data source. It owns two HashMaps
 * keyed by offer identifier: OfferLookup reads pendingOffers and activeOffers, and OfferRemover
 * clears them. It also owns a subject on which OfferErrorHandler re-emits a booking after a failed
 * accept or reject. The constructor subscribes the config's new-offer stream to OfferConverter
 * kind 0 and its removed-offer stream to OfferConverter kind 1. It also subscribes the monitor
 * queue to CallbackDispatcher kind 20.
 */
package app.core3;

import app.common.CallbackDispatcher;
import app.dispatch8.EmailRequest;
import app.factory2.ComponentHolder;
import app.logging.Logger2;
import app.pricing.PushNotification;

import java.util.HashMap;
import java.util.Objects;

import q50.g0_2;

public final class OfferRepository {
    public final Logger2 logger;
    public final PushNotification dataSource;

    public final EmailRequest config;

    /**
     * Maps an offer key to its stored stream. It is a plain HashMap, so access to it is not
     * synchronized; activeOffers is the same.
     */
    public final HashMap pendingOffers;

    public final d60.h_2 subject;

    public final HashMap activeOffers;

    public final e50.b_2 disposables;

    /** What the driver sets on an offer before answering it (its ETA), sent through config's router. */
    public final app.pricing.OfferService service;

    public OfferRepository(PushNotification pushNotification, EmailRequest emailRequest, ComponentHolder monitorHelper) {
        Logger2 offerLogger = Logger2.forClass(OfferRepository.class);

        this.logger = offerLogger;
        this.subject = new d60.h_2();
        this.pendingOffers = new HashMap();
        this.activeOffers = new HashMap();
        this.disposables = new e50.b_2(0);
        this.dataSource = pushNotification;
        this.config = emailRequest;
        this.service = new app.pricing.OfferService(emailRequest);



        e50.b_2 subscriptions = new e50.b_2(0);

        // Cast to d60.h_2, so a config whose new-offers stream has another type fails here with
        // ClassCastException.
        d60.h_2 newOffers = (d60.h_2) emailRequest.getNewOffers();



        // Fails fast on a null push source instead of failing later inside the converter.
        Objects.requireNonNull(pushNotification);
        OfferConverter newOfferConverter = new OfferConverter(pushNotification, 0);

        newOffers.getClass();
        d50.a_2 newOffersCompletable = new g0_2(newOffers, newOfferConverter);

        e50.c_2 newOffersDisposable = e0.d_2.z(newOffersCompletable).j();

        d60.h_2 removedOffers = (d60.h_2) emailRequest.getRemovedOffers();

        OfferConverter removedOfferConverter = new OfferConverter(pushNotification, 1);

        removedOffers.getClass();
        d50.a_2 removedOffersCompletable = new g0_2(removedOffers, removedOfferConverter);

        e50.c_2 removedOffersDisposable = e0.d_2.z(removedOffersCompletable).j();



        subjects.Dispatcher subject2 = monitorHelper.getQueue();

        CallbackDispatcher function = new CallbackDispatcher(this, 20);

        subject2.getClass();
        d50.a_2 queueCompletable = new g0_2(subject2, function);


        e50.c_2 subscribe = e0.d_2.z(queueCompletable).j();

        // Groups the three subscriptions together.
        subscriptions.d(newOffersDisposable, removedOffersDisposable, subscribe);




    }


}
