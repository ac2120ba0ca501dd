/*
 * Identity of a payment that is keyed by id when either side has one, and by source otherwise.
 */
package payment3;

import app.model3.TimePuid;

import java.util.Objects;

public final class PaymentIdentity {

    public Long id;
    public TimePuid source;

    @Override
    public final boolean equals(Object other) {
        if (this == other)
            return true;

        if ((other == null) || (getClass() != other.getClass()))
            return false;

        PaymentIdentity obj = (PaymentIdentity) other;

        // compare ids when either side has one
        if ((id != null) || (obj.id != null))
            return Objects.equals(id, obj.id);

        // otherwise compare sources
        return Objects.equals(source, obj.source);
    }

    /**
     * Agrees with equals: equal ids give equal hashes, and when both ids are null the source hash
     * is used.
     */
    @Override
    public final int hashCode() {
        if (id != null) {
            return id.hashCode();
        }
        return Objects.hashCode(source);
    }
}
