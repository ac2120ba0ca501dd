package app.value;

import app.api.PaymentType2;
import app.api.TransactionType;
import app.model3.Identifier;
import app.model3.Money;

/**
 * One wallet transaction as the transaction list keeps it: its id, amount, the balance after it,
 * its kind, the server's category, the money direction, its time and the comment.
 */
public final class ValueHolder {
    public final Identifier id;
    public final Money money;
    public final Money balance;
    public final ValueKind kind;
    public final TransactionType type;
    public final PaymentType2 paymentType;
    public final long dateMillis;
    public final String description;

    public ValueHolder(Identifier id, Money money, Money balance, ValueKind kind, TransactionType type,
            PaymentType2 paymentType, long dateMillis, String description) {
        this.id = id;
        this.money = money;
        this.balance = balance;
        this.kind = kind;
        this.type = type;
        this.paymentType = paymentType;
        this.dateMillis = dateMillis;
        this.description = description;
    }
}
