package app.value;

/**
 * What a wallet transaction was for, as the transaction list shows it: an authorization hold, a
 * top-up, a payment or a fine. The order is the one the list's icons rely on (1 plus, 2 arrow,
 * 3 alert, else the lock).
 */
public enum ValueKind {
    AUTHORIZATION,
    TOP_UP,
    PAYMENT,
    FINE
}
