/*
 * Callbacks over `RuntimeEventSubscriber`'s shared logger and `pendingOrders` set, with the
 * behaviour chosen by `mode`. `accept` does one of four things: it logs an order's final status
 * (1), logs a runtime-event error (2), adds an order id to `pendingOrders` (5), or removes a
 * statistics holder's source id (any other mode, used as 6 by the subscriber). `test` passes
 * orders that are pending (mode 0) or not pending (other modes). `apply_2` logs an
 * order-statistics error whatever the mode.
 */
package app.notifications;

import app.booking3.OrderBooking;
import app.logging.Logger2;
import app.stats.OrderStatisticsHolder;

public final class OrderEventHandler implements g50.i_2, g50.f_2, g50.h_2 {

    public final int mode;
    public final RuntimeEventSubscriber owner;

    public OrderEventHandler(RuntimeEventSubscriber owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public void accept(Object value) {
        switch (mode) {
            case 1:
                OrderBooking order = (OrderBooking) value;
                Logger2 s2 = owner.logger;
                String orderInfo = "Order status on end: " + order.getStatus();
                s2.info(orderInfo);
                return;
            case 2:
                Throwable e = (Throwable) value;
                owner.logger.error("Error on runtime event observable.", e);
                return;
            case 5:
                OrderBooking order2 = (OrderBooking) value;
                // `pendingOrders` is a `HashSet`, so adding an id that is already present leaves
                // the set unchanged.
                owner.pendingOrders.add(order2.getOrder().orderId);
                return;
            default:
                OrderStatisticsHolder holder = (OrderStatisticsHolder) value;
                // Removal matches on `holder.source`, which must equal the `orderId` added in mode
                // 5 for the entry to be cleared.
                owner.pendingOrders.remove(holder.source);
                return;
        }
    }

    @Override
    public Object apply_2(Object arg) {
        Throwable error = (Throwable) arg;
        owner.logger.error("Error on order statistics observable.", error);
        // `apply_2` reads no mode: every instance logs the error the same way and returns the same
        // replacement.
        return e0.d_2.C(q50.z_2.a);
    }

    @Override
    public boolean test(Object arg) {
        int mode0 = mode;
        OrderBooking order = (OrderBooking) arg;
        switch (mode0) {
            case 0:
                return owner.pendingOrders.contains(order.getOrder().orderId);
            default:
                // With mode 4, as the subscriber uses it, only orders whose id is not yet pending
                // pass.
                return !owner.pendingOrders.contains(order.getOrder().orderId);
        }
    }
}
