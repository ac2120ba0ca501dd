/*
 * Outcomes of a transfer, each tied to a fixed integer code, from 0 for SUCCESS to 4 for
 * RECIPIENT_NOT_FOUND.
 */
package app.api;

public enum TransferStatus {
    SUCCESS(0),
    FAILED_UNKNOWN(1),
    INSUFFICIENT_FUNDS(2),
    TRANSFER_FORBIDDEN_BY_COMPANY(3),
    RECIPIENT_NOT_FOUND(4);

    public final int code;

    TransferStatus(int i) {
        this.code = i;
    }
}
