package mh;

/**
 * A holder of one value (app.driver.offer.OfferFunction kind 24 maps each one to its value); no
 * implementer is shown yet.
 */
public interface ValueSource {
    Object getValue();
}
