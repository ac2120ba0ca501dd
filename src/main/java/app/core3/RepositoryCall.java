package app.core3;

import java.util.concurrent.Callable;

import app.model3.Identifier;

/**
 * An offer's request still in flight, as the offer screens resume it (AbstractOfferPresenter.
 * bindRouteStreams, a Maybe from this call): kind 0 = the accept request's shared result that
 * OfferAcceptor.acceptOffer keeps in pendingOffers, kind 1 = the decline request's in
 * activeOffers; nothing (an empty Maybe) when no such request was sent for the offer.
 */
public final class RepositoryCall implements Callable<Object> {
    public final OfferRepository store;
    public final Identifier offerId;
    public final int kind;

    public RepositoryCall(OfferRepository store, Identifier offerId, int kind) {
        this.store = store;
        this.offerId = offerId;
        this.kind = kind;
    }

    @Override
    public Object call() {
        return (kind == 0 ? store.pendingOffers : store.activeOffers).get(offerId);
    }
}
