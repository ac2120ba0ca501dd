// Stands in for Firebase In-App Messaging's rate limit Counter proto (not served) under the renamer's name:
// a limiter's hit count and the time it lives until (app.imagehelper.DispatchTask kind 24 counts one more
// hit and clears the time to live), built through a com.google.protobuf.t_2 builder.
package app.campaign;

import com.google.protobuf.t_2;

public final class LimiterState implements t_2.Message {
    private static final LimiterState DEFAULT = new LimiterState();

    private long hitCount;
    private long timeToLive;

    public static t_2 newBuilderFrom(LimiterState prototype) {
        t_2 builder = new t_2(DEFAULT);
        t_2.m(builder.b, prototype);
        return builder;
    }

    public static void clearTimeToLive(LimiterState message) {
        message.timeToLive = 0L;
    }

    public static void setHitCount(LimiterState message, long value) {
        message.hitCount = value;
    }

    public long hitCount() {
        return hitCount;
    }

    public long timeToLive() {
        return timeToLive;
    }

    @Override
    public Object copy() {
        LimiterState copy = new LimiterState();
        copy.hitCount = hitCount;
        copy.timeToLive = timeToLive;
        return copy;
    }

    @Override
    public void mergeFrom(Object other) {
        LimiterState source = (LimiterState) other;
        if (source.hitCount != 0L) hitCount = source.hitCount;
        if (source.timeToLive != 0L) timeToLive = source.timeToLive;
    }
}
