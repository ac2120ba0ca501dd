package app.driver;

import java.util.Collection;
import java.util.Objects;

import app.booking3.OrderBooking;
import app.model3.Identifier;
import app.shared.FilterPredicate;

/**
 * Matches orders to the held OrderBooking by order id only, not by location. apply_2 tells whether
 * a collection holds any match under FilterPredicate kind 6.
 */
public final class SameLocationMatcher implements g50.i_2, g50.h_2 {

    public final OrderBooking offers;

    public SameLocationMatcher(final OrderBooking offers) { this.offers = offers; }

    @Override
    public Object apply_2(final Object o) {
        return ((Collection<OrderBooking>) o).stream().anyMatch(new FilterPredicate(this.offers, 6));
    }

    @Override
    public boolean test(final Object o) {
        final Identifier id = ((OrderBooking) o).getOrder().orderId;
        final Identifier other = this.offers.getOrder().orderId;
        final Identifier empty = Identifier.EMPTY;
        // Objects.equals treats two null ids as equal, so two orders without ids match.
        return Objects.equals(id, other);
    }
}
