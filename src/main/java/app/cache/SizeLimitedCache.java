package app.cache;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A set of keys holding at most maxSize of them (StatsFeature's push throttle, 100 offer ids):
 * adding past the limit drops the least recently used key.
 */
public final class SizeLimitedCache {
    public final int maxSize;
    public final LinkedHashMap<Object, Boolean> entries;

    public SizeLimitedCache(int maxSize) {
        this.maxSize = maxSize;
        this.entries = new LinkedHashMap<Object, Boolean>(16, 0.75f, true) {
            @Override
            protected boolean removeEldestEntry(Map.Entry<Object, Boolean> eldest) {
                return size() > SizeLimitedCache.this.maxSize;
            }
        };
    }

    public synchronized void add(Object key) {
        entries.put(key, Boolean.TRUE);
    }

    public synchronized boolean contains(Object key) {
        return entries.get(key) != null;
    }

    public synchronized void remove(Object key) {
        entries.remove(key);
    }
}
