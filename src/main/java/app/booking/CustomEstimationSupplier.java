/*
 * Each get call builds a custom app-state event that wraps a SET_CUSTOM_ESTIMATION action carrying
 * the stored millisecond duration; every estimation option in the dialog owns one instance.
 */
package app.booking;

import java.util.function.Supplier;

import app.driver.event.AppStateAction;
import app.driver.event.OfferResponseAction;
import app.driver.event.StripeEvent;
import app.driver.event.VehicleEvent;

public final class CustomEstimationSupplier implements Supplier {
    public final long minutesMillis;

    public CustomEstimationSupplier(long minutesMillis) {
        this.minutesMillis = minutesMillis;
    }

    @Override
    public final Object get() {
        // Boxed to Long so it can serve as the event payload.
        Long minutesMillis = this.minutesMillis;
        VehicleEvent wrapper = new VehicleEvent(OfferResponseAction.SET_CUSTOM_ESTIMATION, minutesMillis);
        return new StripeEvent(AppStateAction.CUSTOM, wrapper);
    }
}
