package app.navigation5;

import app.booking3.OfferBooking;
import app.driver.offer.IncomingOfferFragment;
import app.driver.offer.OfferScreen;
import app.shell.ComponentContainer;

import java.util.function.Supplier;

/**
 * Builds the screen for one offer on each call, as ItemFactory does for an order. DriverEventDispatcher
 * 1 (a new open offer) passes kind 1: the incoming-offer screen, which ActivityLauncher 24 shows in
 * DriverInstantOfferActivity. Kind 0 (assumed number): the pre-booked offer's screen (OfferScreen over
 * PreorderPresenter), which NavigationConsumer 19 shows in DriverPreorderOfferActivity; the scheduled
 * jobs page opens it for a listed offer (the driver is awake: its "see later" shows as a full button).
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
        if (kind == 0) {
            return new OfferScreen((ComponentContainer) context.container, offer, false);
        }
        return new IncomingOfferFragment((ComponentContainer) context.container, offer);
    }
}
