/*
 * Action that clears a booking's dispatched flag and deletes the identifier's entry from one of
 * the repository's maps. Kind 0 deletes from activeOffers, and any other kind deletes from
 * pendingOffers. Removing an absent key does nothing, so running the action twice leaves the same
 * state.
 */
package app.core3;

import app.booking3.OfferBooking;
import app.model3.Identifier;

import java.util.HashMap;

public final class OfferRemover implements g50.a_2 {
    public final int kind;

    public final OfferRepository repository;

    public final OfferBooking offer;

    public final Identifier offerKey;

    public OfferRemover(OfferRepository offerRepository, OfferBooking booking, Identifier identifier, int i) {
        this.kind = i;
        this.repository = offerRepository;
        this.offer = booking;
        this.offerKey = identifier;
    }

    public final void run() {
        switch (this.kind) {
            case 0:
                OfferRepository repo = this.repository;
                // getClass() throws NullPointerException on a null repository, before the flag is
                // touched.
                repo.getClass();

                // Both branches reset the flag before removing the entry.
                this.offer.dispatched = false;

                HashMap map = repo.activeOffers;


                Identifier id = this.offerKey;


                map.remove(id);
                return;
            default:
                OfferRepository repo2 = this.repository;
                repo2.getClass();



                offer.dispatched = false;

                repo2.pendingOffers.remove(offerKey);
                return;
        }
    }
}
