/*
 * Error callback for an offer reject (kind 0) or an offer accept (any other kind). It logs the
 * throwable with a message naming the failed action, then pushes the booking to the repository's
 * subject.
 */
package app.core3;

import app.booking3.OfferBooking;

public final class OfferErrorHandler implements g50.f_2 {
    public final int kind;

    public final OfferRepository repository;

    public final OfferBooking offer;

    public OfferErrorHandler(OfferRepository offerRepository, OfferBooking booking, int i) {
        this.kind = i;
        this.repository = offerRepository;
        this.offer = booking;
    }

    public void accept(Object obj) {
        Throwable th;
        // The cast throws ClassCastException if anything other than a Throwable is passed.
        th = (Throwable) obj;

        switch (kind) {
            case 0:
                OfferRepository repo = this.repository;
                repo.logger.error("Error on reject offer.", th);

                d60.h_2 subject = repo.subject;

                subject.onNext(offer);
                return;
            default:
                OfferRepository repo2 = this.repository;
                repo2.logger.error("Error on accept offer.", th);
                d60.h_2 subject2 = repo2.subject;
                subject2.onNext(offer);
                return;
        }
    }
}
