package app.notifications;

import app.booking3.OrderBooking;
import io.reactivex.rxjava3.functions.Consumer;

/**
 * The failure step of one order's statistics chain (app.factory2.ChainedTask kind 1, where the
 * code builds it as a kind-17 class under the name of app.config.NetworkConfigHolder, the
 * payment account, another class): when the chain fails, no statistics holder will come to remove
 * the order (OrderEventHandler's default mode), so the order leaves the subscriber's pending set
 * here, and the failure is logged. Assumed from the chain's other steps; kind 17 is the only one.
 */
public final class OrderStatsFailure implements Consumer<Throwable> {
    public final int kind;
    public final RuntimeEventSubscriber owner;
    public final OrderBooking booking;

    public OrderStatsFailure(int kind, RuntimeEventSubscriber owner, OrderBooking booking) {
        if (kind != 17) {
            throw new IllegalArgumentException("OrderStatsFailure kind " + kind);
        }
        this.kind = kind;
        this.owner = owner;
        this.booking = booking;
    }

    @Override
    public void accept(Throwable error) {
        owner.logger.error("Error on order statistics observable.", error);
        owner.pendingOrders.remove(booking.getOrder().orderId);
    }
}
