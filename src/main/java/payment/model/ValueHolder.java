/*
 * Immutable record of a payment value: an owner Identifier, two Money amounts, a PaymentKind,
 * transaction and wallet-operation types, a timestamp and a label.
 */
package payment.model;

import app.api.WalletOperationType;
import app.api.TransactionType;

import java.util.Objects;

import app.model3.Identifier;
import app.model3.Money;

public final class ValueHolder {
    public final Identifier owner;
    public final PaymentKind kind;
    public final String label;
    public final Money primary;
    public final Money secondary;
    public final TransactionType pricing;
    public final WalletOperationType route;
    public final long timestamp;

    public ValueHolder(Identifier owner, Money primary, Money secondary, PaymentKind kind,
    TransactionType pricing, WalletOperationType route, long timestamp, String label) {
        this.owner = owner;
        this.primary = primary;
        this.pricing = pricing;
        this.route = route;
        this.timestamp = timestamp;
        this.kind = kind;
        this.secondary = secondary;
        this.label = label;
    }
    /**
     * Equality rests on owner alone: two holders with the same owner are equal even when their
     * amounts, kind, timestamp or label differ, so they also count as one key in sets and maps.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || ValueHolder.class != obj.getClass()) return false;
        ValueHolder other = (ValueHolder)obj;
        // owner is dereferenced here, so equals expects this instance to have a non-null owner.
        return owner.equals(other.owner);
    }
    @Override
    public final int hashCode() {
        // Hashes only owner to stay consistent with equals; Objects.hash accepts a null owner.
        return Objects.hash(owner);
    }
}
