package parsing;

import json.JsonObject;
import library.throttle.LibraryThrottleConfig;

/**
 * Reads one library's throttle entry of the library throttle config (remote config key
 * "library_throttle_config", bundled raw asset LIBRARY_TOGGLE): an object whose
 * "enableAfterMillsFrom" and "enableAfterMillsTo" (the names LibraryThrottleConfig prints; assumed
 * as the wire keys) give the range of delays after which the library is enabled. LibraryThrottler
 * builds its config parser with one (kind 2, its only kind); MultiRoleHelper reads each entry with
 * {@link #parseThrottleConfig(Object)}.
 */
public final class ValueParser {
    public final int kind;

    public ValueParser(int kind) {
        this.kind = kind;
    }

    /**
     * The entry's range, or null when the entry is not an object or has no start value (such an
     * entry is left out of the config). A missing end value means the start value alone.
     */
    public static LibraryThrottleConfig parseThrottleConfig(Object value) {
        if (!(value instanceof JsonObject)) {
            return null;
        }
        JsonObject entry = (JsonObject) value;
        Long from = toLong(entry.opt("enableAfterMillsFrom", null));
        if (from == null) {
            return null;
        }
        Long to = toLong(entry.opt("enableAfterMillsTo", null));
        return new LibraryThrottleConfig(from, to != null ? to : from);
    }

    private static Long toLong(Object value) {
        if (value instanceof Number) {
            return ((Number) value).longValue();
        }
        if (value instanceof String) {
            try {
                return Long.parseLong(((String) value).trim());
            } catch (NumberFormatException e) {
                return null;
            }
        }
        return null;
    }
}
