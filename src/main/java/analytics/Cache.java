package analytics;

import java.util.HashMap;
import java.util.Map;

/**
 * A bounded set of key/value entries whose changes are written out later
 * (controller.ReferenceHolder marks it changed when update returns true; IdleScrollRunnable 3
 * copies keyValues under this object's lock and writes the copy).
 */
public final class Cache {
    public final Map<String, String> keyValues = new HashMap<>();
    private final int maxEntries;

    public Cache(int maxEntries) {
        this.maxEntries = maxEntries;
    }

    /**
     * Stores value under key. Returns false when nothing changed: the key already holds an equal
     * value, or the key is new and the cache is full.
     */
    public synchronized boolean update(String key, String value) {
        if (keyValues.containsKey(key)) {
            String old = keyValues.get(key);
            if (old == null ? value == null : old.equals(value)) {
                return false;
            }
        } else if (keyValues.size() >= maxEntries) {
            return false;
        }
        keyValues.put(key, value);
        return true;
    }
}
