package app.driver.ui;

import app.api.OrderEvent;
import app.api.OrderStage;
import app.booking3.OrderBooking;
import app.pricing.StageGroups;
import app.ui.events.CancellationEvent;
import functions.CompletionListener;
import functions.ResultListener;
import java.util.List;
import pairs.PairedList;

/**
 * The order details screen's stream callbacks (OrderDetailsViewModel.subscribeLifecycle); kind
 * picks the stream: 0 the order's unread-chat flag, 1 a failed route points request (logged before
 * the retry), 2 the route's points, 3 the filter of order events to this screen's booking, 4 that
 * booking went away, 5 that booking changed (as app.driver.offer.PresenterConsumer does for the
 * order screen).
 */
public final class OrderDetailsCallback implements ResultListener, CompletionListener {
    public final OrderDetailsViewModel screen;
    public final int kind;

    public OrderDetailsCallback(OrderDetailsViewModel screen, int kind) {
        this.screen = screen;
        this.kind = kind;
    }

    @Override
    public void accept(Object value) {
        switch (kind) {
            case 0:
                screen.emit(CancellationEvent.SET_HAS_UNREAD_MESSAGES, (Boolean) value);
                return;
            case 1:
                screen.getLogger().error((Throwable) value);
                return;
            case 2:
                screen.emit(CancellationEvent.SHOW_ROUTE, (List) value);
                return;
            case 4: {
                OrderBooking order = (OrderBooking) value;
                // An order with ride info is reported as disposed; without it, the screen closes.
                if (order.rideInfo != null) {
                    screen.emit(CancellationEvent.NOTIFY_ORDER_DISPOSED, order.rideInfo);
                } else {
                    screen.close();
                }
                return;
            }
            default: {
                OrderBooking order = (OrderBooking) value;
                OrderStage status = order.getStatus();
                screen.emit(CancellationEvent.SHOW_ORDER_DATA, order);
                screen.emit(CancellationEvent.SET_CANCELLABLE, StageGroups.cancellableStages.contains(status));
                if (status == OrderStage.CANCELLED_BY_DISPATCHER || status == OrderStage.CANCELLED_DECIDED_NOT_TO_GO) {
                    OrderEvent change = StageGroups.ENDED.contains(status) ? order.findStatusChange(status, false) : null;
                    screen.emit(CancellationEvent.NOTIFY_ORDER_CANCELLED, new PairedList(status, change));
                }
            }
        }
    }

    @Override
    public boolean test(Object value) {
        return ((OrderBooking) value) == screen.getBooking();
    }
}
