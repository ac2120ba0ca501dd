/*
 * Final Event subclass whose only constructor passes an Enum tag and payload to Event.
 */
package contact;

import event.Event;

public final class UrlOpenViewEvent extends Event {
    public UrlOpenViewEvent(Enum enum_, Object obj) { super(enum_, obj); }
}
