package app.flow;

import app.booking3.OrderBooking;
import dranonor.MoneyFormatter;
import strings.SessionInfo;

/**
 * An order as app.list2.ItemMapper's default kind maps it (beside kind 0's TransactionItem for a
 * wallet entry): the order with the texts and the money formatter its row is shown with. No reader
 * of its display fields is shown, so it holds the three values as given (assumed).
 */
public final class TransactionFlow {
    public final OrderBooking order;
    public final SessionInfo texts;
    public final MoneyFormatter moneyFormatter;

    public TransactionFlow(OrderBooking order, SessionInfo texts, MoneyFormatter moneyFormatter) {
        this.order = order;
        this.texts = texts;
        this.moneyFormatter = moneyFormatter;
    }
}
