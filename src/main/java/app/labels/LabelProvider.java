package app.labels;

/**
 * The names of the transaction details rows (app.config.ImageCodec's row binder labels each field
 * with one of them): the amount, the date, the time and the total.
 */
public interface LabelProvider {
    String amountLabel();

    String dateLabel();

    String timeLabel();

    String totalLabel();
}
