package app.details;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.detailfields.DetailsField;
import app.model3.Money;
import pairs.PairedList;
import payment.model.PaymentKind;
import payment.model.ValueHolder;

/**
 * What the transaction details screen shows of one wallet transaction (a payment.model.ValueHolder,
 * the row the transactions list opened): the page title (the transaction's label), the detail rows
 * (app.config.ImageCodec binds them: the amount with its sign, the date and the time of the
 * timestamp, and the total when the transaction has a second amount) and the comment (none: the
 * holder carries no comment, so the comment part is hidden).
 */
public final class TransactionDetails {
    public final String title;
    public final List<DetailsField> fields;
    public final String comment;

    public TransactionDetails(String title, List<DetailsField> fields, String comment) {
        this.title = title;
        this.fields = Collections.unmodifiableList(fields);
        this.comment = comment;
    }

    public static TransactionDetails of(ValueHolder transaction) {
        List<DetailsField> fields = new ArrayList<>();
        fields.add(new DetailsField(DetailsField.Type.AMOUNT, new PairedList(transaction.primary, signOf(transaction.kind))));
        fields.add(new DetailsField(DetailsField.Type.DATE, transaction.timestamp));
        fields.add(new DetailsField(DetailsField.Type.TIME, transaction.timestamp));
        Money total = transaction.secondary;
        if (total != null) {
            fields.add(new DetailsField(DetailsField.Type.TOTAL, total));
        }
        return new TransactionDetails(transaction.label, fields, null);
    }

    /**
     * The amount's sign for MoneyFormatter.formatWithSign: true for money in (a top-up), false for
     * money out (a payment or a fine), none otherwise (assumed from the kinds' names).
     */
    private static Boolean signOf(PaymentKind kind) {
        if (kind == null) {
            return null;
        }
        switch (kind) {
            case TOP_UP:
                return Boolean.TRUE;
            case PAYMENT:
            case FINE:
                return Boolean.FALSE;
            default:
                return null;
        }
    }
}
