// Stands in for Firebase In-App Messaging's RateLimit proto (not served) under the renamer's name: the
// limiters' states by key (app.imagehelper.DispatchTask kind 24 stores the foreground limiter's), built
// through a com.google.protobuf.t_2 builder; mutableLimits is the map the builder's message changes.
package app.campaign;

import com.google.protobuf.t_2;

import java.util.LinkedHashMap;
import java.util.Map;

public final class LimiterStore implements t_2.Message {
    private static final LimiterStore DEFAULT = new LimiterStore();

    private final LinkedHashMap<String, LimiterState> limits = new LinkedHashMap<>();

    public static t_2 newBuilderFrom(LimiterStore prototype) {
        t_2 builder = new t_2(DEFAULT);
        t_2.m(builder.b, prototype);
        return builder;
    }

    public static Map<String, LimiterState> mutableLimits(LimiterStore message) {
        return message.limits;
    }

    public Map<String, LimiterState> limits() {
        return java.util.Collections.unmodifiableMap(limits);
    }

    @Override
    public Object copy() {
        LimiterStore copy = new LimiterStore();
        copy.limits.putAll(limits);
        return copy;
    }

    @Override
    public void mergeFrom(Object other) {
        limits.putAll(((LimiterStore) other).limits);
    }
}
