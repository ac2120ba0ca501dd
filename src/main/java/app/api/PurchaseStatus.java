package app.api;

/** Outcome of accepting an offer (AcceptOfferResponse field 3). Each constant carries its wire code, the number the message reads and writes. */
public enum PurchaseStatus {
    SUCCEEDED(1),
    FAILED(2),
    NOT_ENOUGH_CREDIT(3),
    SWITCHING_SUBSCRIPTION(4);

    public final int value;

    PurchaseStatus(int value) {
        this.value = value;
    }
}
