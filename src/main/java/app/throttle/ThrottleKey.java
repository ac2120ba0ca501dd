package app.throttle;

/**
 * A named push throttle (as the feature's service hands it out, e.g. "driver_offer_push_throttle"),
 * held with each throttled push; callers use it as a token only.
 */
public final class ThrottleKey {
    public final String name;

    public ThrottleKey(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
