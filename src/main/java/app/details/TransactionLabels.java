/*
 * Supplies the four row names of the transaction details list by forwarding each LabelProvider
 * call to the matching transaction text of the held SessionInfo; it keeps no other state, so the
 * calls may come in any order.
 */
package app.details;

import app.labels.LabelProvider;
import strings.SessionInfo;

/**
 * The transaction details rows' names (app.config.ImageCodec's row binder) from the app's string
 * table.
 */
public final class TransactionLabels implements LabelProvider {
    /**
     * Set once by the constructor and never checked, so a null here fails only when a label is
     * first asked for.
     */
    public final SessionInfo texts;

    public TransactionLabels(SessionInfo texts) {
        this.texts = texts;
    }

    @Override
    public String amountLabel() {
        return texts.transactionAmountLabel();
    }

    @Override
    public String dateLabel() {
        return texts.transactionDateLabel();
    }

    @Override
    public String timeLabel() {
        return texts.transactionTimeLabel();
    }

    @Override
    public String totalLabel() {
        return texts.transactionTotalLabel();
    }
}
