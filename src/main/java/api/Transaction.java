package api;

import app.api.TransactionType;

/**
 * A wallet transaction as PayoutListConsumer reads it: its id and its type (payouts are
 * TransactionType.PAYOUT).
 */
public final class Transaction {
    public String id;
    public TransactionType type;
}
