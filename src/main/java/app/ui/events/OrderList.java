/*
 * Immutable pairing of a raw list of orders with a BookingKind filter value.
 */
package app.ui.events;

import java.util.List;

import app.booking3.BookingKind;

public final class OrderList {

    public final List orders;
    public final BookingKind filter;

    public OrderList(List orders, BookingKind filter) {
        this.orders = orders;
        this.filter = filter;
    }

}
