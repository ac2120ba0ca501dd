package app.tasks;

import app.model3.Identifier;
import app.pricing.OfferService;

import io.reactivex.rxjava3.core.CompletableSource;
import io.reactivex.rxjava3.functions.Supplier;

/**
 * The incoming offer screen's ETA setting (IncomingOfferFragment.setEtaSetting, deferred through
 * m50.h_2): on each run, the offer service sends the chosen ETA for the offer.
 */
public final class EtaRequest implements Supplier<CompletableSource> {
    public final OfferService service;
    public final Identifier offerId;
    public final long eta;

    public EtaRequest(OfferService service, Identifier offerId, long eta) {
        this.service = service;
        this.offerId = offerId;
        this.eta = eta;
    }

    @Override
    public CompletableSource get() {
        return service.sendEta(offerId, eta);
    }
}
