/*
 * Holds per-offer push state stored in PushRegistry.pushStates. enabled and retryCount can change
 * through setPushState. retryCount starts at 1 and enabled starts false, while the trace, muted
 * flag and timestamp are fixed.
 */
package app.notifications;

import app.perf.PerfTrace;

public final class ThrottledPush {
    public boolean enabled;
    public int retryCount;
    public final PerfTrace throttleKey;
    public final boolean muted;
    public final long timestamp;

    public ThrottledPush(PerfTrace throttleKey, boolean z, long timestamp) {
        this.retryCount = 1;
        this.throttleKey = throttleKey;
        this.muted = z;
        this.timestamp = timestamp;
    }
}
