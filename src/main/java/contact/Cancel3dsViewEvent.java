/*
 * Final Event subclass whose only constructor passes an Enum tag and payload to Event.
 */
package contact;

import event.Event;

public final class Cancel3dsViewEvent extends Event {
    public Cancel3dsViewEvent(Enum enum_, Object obj) { super(enum_, obj); }
}
