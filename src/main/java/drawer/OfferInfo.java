/*
 * Immutable record that pairs an offer's button image source with the offer's identifier and tag,
 * all set once.
 */
package drawer;

import app.driver.core.EmptyImageSource;

import images.ButtonState;

public final class OfferInfo {
    public final String tag;
    public final String offerId;
    public final ButtonState offer;

    public OfferInfo(EmptyImageSource button, String offerId, String tag) {
        this.offer = button;
        this.offerId = offerId;
        this.tag = tag;
    }
}
