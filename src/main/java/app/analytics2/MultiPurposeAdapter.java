package app.analytics2;

import org.json.JSONObject;

import settingsdata.Settings;

/**
 * Holder of one captured value (a client binding, the local database, an update dispatcher ...),
 * kind telling which holder it is. Callers read the value under the name of their role (target,
 * delegate, updates, fetcher, file; AddCardPresenter's appSession: cache), so each name holds the same value.
 */
public final class MultiPurposeAdapter {
    public final int kind;
    public final Object target;
    public final Object delegate;
    public final Object updates;
    public final Object fetcher;
    public final Object file;
    public final Object cache;

    public MultiPurposeAdapter(Object value, int kind) {
        this.kind = kind;
        this.target = value;
        this.delegate = value;
        this.updates = value;
        this.fetcher = value;
        this.file = value;
        this.cache = value;
    }

    /**
     * Wraps a log argument; the logger formats it through toString, so the text is passed on as
     * given (a null value prints as "null").
     */
    public static Object safeArg(String value) {
        return new Object() {
            @Override
            public String toString() {
                return String.valueOf(value);
            }
        };
    }

    /**
     * The settings JSON parser role (Firebase Crashlytics' settings load in app.binding.TaggedHelper):
     * the settings good for "cache_duration" seconds (3600 when absent), expiring at "expires_at" when the
     * JSON has it, else that long from now.
     */
    public Settings parseSettings(JSONObject json) {
        int cacheDuration = json.optInt("cache_duration", 3600);
        long expiresAt = json.has("expires_at")
                ? json.optLong("expires_at")
                : System.currentTimeMillis() + cacheDuration * 1000L;
        return new Settings(expiresAt, cacheDuration);
    }
}
