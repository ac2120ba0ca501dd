/*
 * Payment method built either from an explicit id or from an order chat message. Equality and
 * hashing depend only on the wrapped PaymentIdentity, so the label, options, priority and mode
 * never affect them.
 */
package payment3;

import app.api.OrderChatMessage;
import app.model3.Identifier;
import app.model3.TimePuid;

import java.util.Objects;

public final class PaymentMethodId {

    public final int mode;
    public final PaymentIdentity identity;
    public final String label;
    public final Identifier primaryOption;
    public final Identifier fallbackOption;
    public int priority;

    public PaymentMethodId(Long id, String label, Identifier primaryOption, Identifier fallbackOption, int priority) {
        PaymentIdentity identity = new PaymentIdentity();
        this.identity = identity;
        identity.id = id;

        // Mode is fixed at 2 for methods built from an id.
        mode = 2;
        this.label = label;
        this.primaryOption = primaryOption;
        this.fallbackOption = fallbackOption;
        this.priority = priority;
    }

    /**
     * Takes identity, label, options and priority from the message; priority always starts at 1.
     */
    public PaymentMethodId(OrderChatMessage message, Identifier defaultIdentifier) {
        TimePuid source = message.orderChatMessageId;
        PaymentIdentity identity = new PaymentIdentity();
        this.identity = identity;
        identity.source = source;

        label = message.text;
        primaryOption = message.orderId;
        fallbackOption = message.recipientId;
        priority = 1;

        // Mode is 2 when the message sender equals defaultIdentifier, including when both are
        // null, and 1 otherwise.
        mode = (Objects.equals(defaultIdentifier, message.senderId)) ? (2) : (1);
    }

    // mode 2 prefers the source's time, any other mode prefers the id
    public final Long resolveId(int mode) {
        PaymentIdentity identity = this.identity;
        TimePuid source = identity.source;

        if (mode == 2) {
            Long id = (source == null) ? (null) : (source.time);
            if (id != null) {
                return id;
            }
            Long origin = identity.id;
            Objects.requireNonNull(origin);
            return origin;

        } else {
            Long origin = identity.id;
            if (!(origin == null)) {
                return origin;
            }
            Long id = (source == null) ? (null) : (source.time);
            Objects.requireNonNull(id);
            return id;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other)
            return true;

        if ((other == null) || (getClass() != other.getClass()))
            return false;

        PaymentMethodId obj = (PaymentMethodId) other;
        return identity.equals(obj.identity);

    }

    @Override
    public final int hashCode() {
        // Objects.hash of a single value is 31 plus that value's hash, which stays consistent with
        // equals.
        return Objects.hash(identity);
    }
}
