package app.api;

/**
 * Each constant's wire value is stored in value: 1, 2 or 3.
 */
public enum WalletOperationType {
    CREDIT(1),
    DEBIT(2),
    AUTHORIZATION(3);

    public final int value;
    /** The name some callers read the value by. */
    public final int code;

    private WalletOperationType(int i) {
        this.value = i;
        this.code = i;
    }
}
