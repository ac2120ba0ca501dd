/*
 * Turns incoming values into flows of `LocationEvent` reports for `RuntimeEventSubscriber`. Mode 0
 * takes an order and checks two conditions. For "app restored", it compares time since the order's
 * `TRANSFERRING` change with time between the subscriber's `startTime` and the value read from
 * `channelRouter`. For "device reboot", it compares that same channelRouter time with the current
 * server time. It merges any events found and pairs them with the order through
 * `RuntimeEventMapper` 15. Other modes take a `LocationEvent` and pair it with the pending order
 * ids through `RuntimeEventMapper` 16.
 */
package app.notifications;

import app.api.LocationEvent;
import app.api.OrderEvent;
import app.api.OrderStage;
import app.booking3.OrderBooking;
import app.core4.ServerClock;
import app.orders.RuntimeEventMapper;

import java.util.Set;

import q50.e0_2;

public final class RestartDetector implements g50.h_2 {

    public final int mode;
    public final RuntimeEventSubscriber host;
    public final ServerClock clock;

    public RestartDetector(RuntimeEventSubscriber host, ServerClock clock, int mode) {
        this.mode = mode;
        this.host = host;
        this.clock = clock;
    }

    @Override
    public final Object apply_2(Object arg) {
        switch (this.mode) {
            case 0:
                OrderBooking order = (OrderBooking) arg;
                long lastEventTime = (Long) this.host.channelRouter.get();
                long currentTime = clock.now();
                OrderEvent transferEvent = order.findStatusChange(OrderStage.TRANSFERRING, true);
                Long transferEventTime = transferEvent != null ? transferEvent.timestamp : null;
                // When the order has no TRANSFERRING change, transferEventTime is null and neither
                // restart event is reported.
                long fromTransferTo = transferEventTime != null ? currentTime - transferEventTime : Long.MIN_VALUE;
                // `startTime` is `SystemClock.elapsedRealtime()` captured when the subscriber was
                // built.
                long fromStartTo = lastEventTime - this.host.startTime;
                // This is a three-way comparison: 1 when `fromTransferTo` > `fromStartTo`, 0 when
                // they are equal, and -1 otherwise; only 1 selects `APP_RESTORED_DETECTED`. For
                // example, 60000 against 20000 gives 1. `Long.MIN_VALUE` always gives -1.
                long appRestartTime = fromTransferTo > fromStartTo ? 1 : (fromTransferTo == fromStartTo ? 0 : -1);
                d50.m_2 t = (appRestartTime > 0 ? d50.h_2.j(LocationEvent.APP_RESTORED_DETECTED) : e0.d_2.B(o50.n_2.a)).t();
                // A reboot is reported when `currentTime` − `lastEventTime` is greater than
                // `transferEventTime`. For example, now 1000, last 200 and transfer 500 give 800 >
                // 500, so the event is emitted.
                d50.m_2 t2 = (transferEventTime != null && (currentTime - lastEventTime > transferEventTime ? 1 : (currentTime - lastEventTime == transferEventTime ? 0 : -1)) > 0 ? d50.h_2.j(LocationEvent.DEVICE_REBOOT_DETECTED) : e0.d_2.B(o50.n_2.a)).t();
                // Both single-event flows are merged, so one order can report a restore and a
                // reboot together.
                d50.m_2 r = d50.m_2.r(t, t2);
                RuntimeEventMapper lambda = new RuntimeEventMapper(15, order, this.clock);
                return e0.d_2.C(new e0_2(r, lambda, 3));
            default:
                LocationEvent event = (LocationEvent) arg;
                Set pendingOrders = this.host.pendingOrders;
                // The flow is built from the live pending-order set at the moment this event
                // arrives.
                d50.m_2 pendingFlow = d50.m_2.o(pendingOrders);
                RuntimeEventMapper lambda2 = new RuntimeEventMapper(16, event, this.clock);
                return e0.d_2.C(new e0_2(pendingFlow, lambda2, 3));
        }
    }
}
