package app.tracking;

import android.os.Bundle;

/**
 * The parameters of one analytics event, filled by the event's property consumers
 * (OrderTypeTagger, the SOS call way, ...) before Analytics sends it.
 */
public final class AnalyticsEventParams {
    public final Bundle params = new Bundle();

    public final void put(String key, Object value) {
        if (value == null) {
            this.params.remove(key);
        } else if (value instanceof Long || value instanceof Integer) {
            this.params.putLong(key, ((Number) value).longValue());
        } else if (value instanceof Double || value instanceof Float) {
            this.params.putDouble(key, ((Number) value).doubleValue());
        } else {
            this.params.putString(key, value.toString());
        }
    }
}
