package events;

import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Predicate;

/**
 * The filters on the driver session's up/down stream (DriverServiceActor.events, a stream of
 * Booleans): kind 15 (AnalyticsAttributesPlugin: the first time the session is up, the authorized
 * attribute is written) and kind 17 (UserPropertiesPlugin: each time it is up, the session id is
 * written) both let a true through. Assumed: the call sites show only that each keeps the values
 * their consumers act on. Kind 16 (analytics3.ForegroundStateTracker's location tracking
 * subscription) is the subscriber's item consumer: the tracking work is done upstream, so each
 * item is let go (assumed: the call site captures nothing).
 */
public final class EventHandler implements Predicate<Object>, Consumer<Object> {
    public final int kind;

    public EventHandler(int kind) {
        if (kind != 15 && kind != 16 && kind != 17) {
            throw new IllegalArgumentException("EventHandler kind " + kind);
        }
        this.kind = kind;
    }

    @Override
    public boolean test(Object value) {
        return Boolean.TRUE.equals(value);
    }

    @Override
    public void accept(Object value) {
        // Kind 16: the item has been handled upstream; nothing is left to do with it.
    }
}
