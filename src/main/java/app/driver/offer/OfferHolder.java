/*
 * Wraps an IncomingOfferFragment so offer estimate updates can reach it.
 */
package app.driver.offer;

public final class OfferHolder {

    public final IncomingOfferFragment presenter;

    public OfferHolder(IncomingOfferFragment incomingOfferPresenter) {
        presenter = incomingOfferPresenter;
    }
}
