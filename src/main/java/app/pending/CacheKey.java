/*
 * Identifies one group of cached values by source Identifier and PaymentKind.
 */
package app.pending;

import app.model3.Identifier;

import payment.model.PaymentKind;

import java.util.Objects;

public final class CacheKey {


    public final Identifier source;
    public final PaymentKind kind;

    public CacheKey(Identifier source, PaymentKind kind) {
        this.source = source;
        this.kind = kind;
    }

    /**
     * Equality needs the exact same class, an equal source (this.source must be non-null) and the
     * same kind by reference. hashCode hashes the same two fields, so it stays consistent with
     * equals.
     */
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (other != null && CacheKey.class == other.getClass()) {
            CacheKey k = (CacheKey) other;
            return this.source.equals(k.source) && this.kind == k.kind;
        } else {
            return false;
        }
    }

    public final int hashCode() {
        return Objects.hash(this.source, this.kind);
    }
}
