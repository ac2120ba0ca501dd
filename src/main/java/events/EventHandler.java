package events;

import io.reactivex.rxjava3.functions.Predicate;

/**
 * The filters on the driver session's up/down stream (DriverServiceActor.events, a stream of
 * Booleans): kind 15 (AnalyticsAttributesPlugin: the first time the session is up, the authorized
 * attribute is written) and kind 17 (UserPropertiesPlugin: each time it is up, the session id is
 * written) both let a true through. Assumed: the call sites show only that each keeps the values
 * their consumers act on.
 */
public final class EventHandler implements Predicate<Object> {
    public final int kind;

    public EventHandler(int kind) {
        if (kind != 15 && kind != 17) {
            throw new IllegalArgumentException("EventHandler kind " + kind);
        }
        this.kind = kind;
    }

    @Override
    public boolean test(Object value) {
        return Boolean.TRUE.equals(value);
    }
}
