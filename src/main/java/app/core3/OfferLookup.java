/*
 * Callable that returns the value stored for one identifier. Kind 0 reads the repository's
 * pendingOffers map, and any other kind reads its activeOffers map. The lookup happens at call
 * time, not at construction, so it sees the map as it is then; an absent key gives null.
 */
package app.core3;

import java.util.concurrent.Callable;

import app.model3.Identifier;

public final class OfferLookup implements Callable {
    public final int kind;

    public final OfferRepository repository;

    public final Identifier offerKey;

    public OfferLookup(OfferRepository offerRepository, Identifier identifier, int i) {
        this.kind = i;
        this.repository = offerRepository;
        this.offerKey = identifier;
    }

    public final Object call() {
        d50.u_2 offer;
        switch (this.kind) {
            case 0:
                Identifier id = this.offerKey;

                // The stored value is cast to d50.u_2, so a value of another type throws
                // ClassCastException.
                offer = (d50.u_2) repository.pendingOffers.get(id);
                return offer;
            default:
                Identifier id2 = this.offerKey;

                offer = (d50.u_2) repository.activeOffers.get(id2);

                return offer;
        }

    }
}
