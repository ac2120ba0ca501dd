/*
 * Applies one ValueHolder to a PendingCache under a fixed key, after mapping its timestamp to a
 * time bucket. Kind 0 removes the value from that bucket's list. It does nothing when the key or
 * the bucket is absent. Any other kind adds the value through PendingCache.add. CacheTask uses
 * kind 0 for values leaving the key set and kind 1 for values entering it.
 */
package app.pending;

import timing.TimeBuckets;

import payment.model.ValueHolder;

import java.util.List;
import java.util.TreeMap;
import java.util.function.Consumer;

public final class CacheConsumer implements Consumer {

    public final int kind;
    public final PendingCache cache;
    public final CacheKey key;

    public CacheConsumer(PendingCache cache, CacheKey key, int kind) {
        this.kind = kind;
        this.cache = cache;
        this.key = key;
    }

    @Override
    public final void accept(Object item) {
        int kind = this.kind;
        ValueHolder value = (ValueHolder) item;

        Long time;
        TreeMap cacheKey;
        switch (kind) {
            case 0: {
                PendingCache owner = cache;

                // getClass() here only forces a NullPointerException if the cache is null.
                owner.getClass();
                time = TimeBuckets.bucketOf(value.timestamp);
                cacheKey = ((TreeMap) owner.byKey.get(this.key));

                if (cacheKey != null) {
                    List t = (List) cacheKey.get(time);

                    if (t != null) {
                        // An emptied list stays in its bucket; neither the bucket nor the key's
                        // map is removed.
                        t.remove(value);
                    }
                }
                break;
            }
            default: {
                PendingCache owner = cache;

                owner.getClass();
                time = TimeBuckets.bucketOf(value.timestamp);
                owner.add(value, key, time);
            }
        }
    }
}
