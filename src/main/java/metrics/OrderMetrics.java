package metrics;

import app.booking3.OrderBooking;

import java.util.List;

/**
 * The int a paid-invoice summary opens with (paid.invoice.PaidInvoiceSummary's first argument),
 * taken from an order: OrderDetailsPresenter reads it as countUnits, RatingPresenter as
 * getOrderNumber. Nothing reads the summary's field back, so what it counts is assumed: the
 * order's payments (0 for an order without any).
 */
public final class OrderMetrics {
    private OrderMetrics() {
    }

    public static int countUnits(OrderBooking order) {
        List payments = order.getPayments();
        return payments == null ? 0 : payments.size();
    }

    /** countUnits under RatingPresenter's name. */
    public static int getOrderNumber(OrderBooking order) {
        return countUnits(order);
    }
}
