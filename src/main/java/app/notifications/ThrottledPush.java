package app.notifications;

import app.throttle.ThrottleKey;

/**
 * Per-offer push state; retryCount starts at 1 and enabled starts false.
 */
public final class ThrottledPush {
    public boolean enabled;
    public int retryCount;
    public final ThrottleKey throttleKey;
    public final boolean muted;
    public final long timestamp;

    public ThrottledPush(ThrottleKey throttleKey, boolean z, long timestamp) {
        this.retryCount = 1;
        this.throttleKey = throttleKey;
        this.muted = z;
        this.timestamp = timestamp;
    }
}
