package app.api;

/** Category of a profile document (ProfileDocument field 10). Each constant carries its wire code, the number the message reads and writes. */
public enum DocumentCategory {
    PAYOUT(2),
    RECEIPT(3),
    PAYMENT(4),
    WASL(5),
    IDENTIFICATION(6);

    public final int value;

    DocumentCategory(int value) {
        this.value = value;
    }
}
