package app.detailfields;

/**
 * One row of the transaction details list (app.config.ImageCodec's row binder): its type, which
 * picks the row's label and format (app.kinds.KindIndex), and its value: an amount row holds a
 * pairs.PairedList of the Money and its Boolean sign (or null), a date or time row the epoch
 * milliseconds as a Long, a total row a Money.
 */
public final class DetailsField {
    /** The kinds of row, in the order KindIndex numbers them (assumed). */
    public enum Type {
        AMOUNT,
        DATE,
        TIME,
        TOTAL
    }

    public final Type type;
    public final Object value;

    public DetailsField(Type type, Object value) {
        this.type = type;
        this.value = value;
    }
}
