// Stands in for gRPC's io.grpc.CallOptions under the renamer's name (app.imagehelper.DispatchTask kind 23, Firebase
// In-App Messaging's campaign fetch, whose gRPC client is not served), with the library's private copy path the
// shrunk caller inlines: toBuilder(options) copies the options into a Builder, whose first is the deadline and
// second the executor (the renamer's names for the Builder's deadline and executor fields), and
// CallOptions(builder) builds the new, unchanged-elsewhere options from it; withOption(key, value) gives a copy
// with one custom option set, as the library's does.
package app.rpc;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Executor;

public final class CallOptions {
    public static final CallOptions DEFAULT = new CallOptions(new Builder());

    /** A custom option's key (io.grpc.CallOptions.Key). */
    public static final class Key<T> {
        public final String name;
        public final T defaultValue;

        public Key(String name, T defaultValue) {
            this.name = name;
            this.defaultValue = defaultValue;
        }

        @Override
        public String toString() {
            return name;
        }
    }

    /** The library's CallOptions.Builder: first the deadline, second the executor, the custom options. */
    public static final class Builder {
        public Deadline first;
        public Executor second;
        public final Map<Key<?>, Object> customOptions = new LinkedHashMap<>();
    }

    public final Deadline deadline;
    public final Executor executor;
    private final Map<Key<?>, Object> customOptions;

    public CallOptions(Builder builder) {
        this.deadline = builder.first;
        this.executor = builder.second;
        this.customOptions = new LinkedHashMap<>(builder.customOptions);
    }

    public static Builder toBuilder(CallOptions options) {
        Builder builder = new Builder();
        builder.first = options.deadline;
        builder.second = options.executor;
        builder.customOptions.putAll(options.customOptions);
        return builder;
    }

    public <T> CallOptions withOption(Key<T> key, T value) {
        Builder builder = toBuilder(this);
        builder.customOptions.put(key, value);
        return new CallOptions(builder);
    }

    @SuppressWarnings("unchecked")
    public <T> T getOption(Key<T> key) {
        return customOptions.containsKey(key) ? (T) customOptions.get(key) : key.defaultValue;
    }
}
