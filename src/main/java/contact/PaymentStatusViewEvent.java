/*
 * Final Event subclass whose only constructor passes an Enum tag and payload to Event.
 */
package contact;

import event.Event;

public final class PaymentStatusViewEvent extends Event {
    public PaymentStatusViewEvent(Enum enum_, Object obj) { super(enum_, obj); }
}
