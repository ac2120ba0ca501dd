package app.navigation5;

import app.booking3.OfferBooking;
import app.driver.offer.IncomingOfferFragment;
import app.shell.ComponentContainer;

import java.util.function.Supplier;

/**
 * Builds the screen for one offer on each call, as ItemFactory does for an order. Its one caller
 * (DriverEventDispatcher 1, a new open offer) passes kind 1: the incoming-offer screen, which
 * ActivityLauncher 24 shows in DriverInstantOfferActivity.
 */
public final class ScreenRequest implements Supplier {

    public final ScreenHost context;
    public final OfferBooking offer;
    public final int kind;

    public ScreenRequest(ScreenHost context, OfferBooking offer, int kind) {
        this.context = context;
        this.offer = offer;
        this.kind = kind;
    }

    @Override
    public final Object get() {
        return new IncomingOfferFragment((ComponentContainer) context.container, offer);
    }
}
