package app.driver;

import app.booking3.OrderBooking;

import java.util.ArrayList;
import java.util.Collection;

/**
 * A list filter picked by kind. Kind 12 (IncomingOfferFragment: the driver's orders as the view
 * model streams give them, before OfferFunction kind 1 asks whether any is left, which hides the
 * offline button while one is): the orders still active (OrderBooking.isActive), in their order.
 * The condition is assumed from that use; no other kind is built.
 */
public final class ItemFilter implements io.reactivex.rxjava3.functions.Function<Object, Object> {
    public final int kind;

    public ItemFilter(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        if (kind != 12) {
            throw new IllegalStateException("ItemFilter kind " + kind + " is not built");
        }
        ArrayList<OrderBooking> active = new ArrayList<>();
        for (Object item : (Collection<?>) value) {
            OrderBooking order = (OrderBooking) item;
            if (order.isActive()) {
                active.add(order);
            }
        }
        return active;
    }
}
