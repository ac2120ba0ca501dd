package app.orders;

import app.api.LocationEvent;
import app.booking3.OrderBooking;
import app.core4.ServerClock;
import app.model3.Identifier;
import app.stats.OrderStatisticsRequest;

/**
 * Turns a runtime location event into the request the order channel sends
 * (ChannelEventConsumer mode 0): the order's id, the event and the server time now. Kind 15 is
 * built with the order (RestartDetector mode 0: the restart events of that order); any other kind
 * with the event, applied to each pending order id (RestartDetector mode 1).
 */
public final class RuntimeEventMapper implements g50.h_2 {
    public final int kind;
    public final Object first;
    public final ServerClock clock;

    public RuntimeEventMapper(int kind, Object first, ServerClock clock) {
        this.kind = kind;
        this.first = first;
        this.clock = clock;
    }

    @Override
    public Object apply_2(Object value) {
        if (kind == 15) {
            Identifier orderId = ((OrderBooking) first).getOrder().orderId;
            return new OrderStatisticsRequest(orderId, (LocationEvent) value, clock.now());
        }
        return new OrderStatisticsRequest((Identifier) value, (LocationEvent) first, clock.now());
    }
}
