package app.api;

/**
 * Each constant's wire value is stored in value: 1, 2 or 3.
 */
public enum PaymentType2 {
    CREDIT(1),
    DEBIT(2),
    AUTHORIZATION(3);

    public final int value;
    /** The name some callers read the value by. */
    public final int code;

    private PaymentType2(int i) {
        this.value = i;
        this.code = i;
    }
}
