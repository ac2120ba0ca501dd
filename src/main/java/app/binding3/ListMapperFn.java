/*
 * Turns stream elements into work on a PendingCache, with one variant per classId chosen at
 * construction. Each call casts the element and builds a CacheTask or StoreReset against the
 * cache. It then wraps that object in an m50.g_2 with argument 2 and returns what
 * FlowUtils.assemble makes of it, so every element yields a freshly assembled value.
 */
package app.binding3;

import app.model3.Identifier;
import app.navigation.StoreReset;
import app.pending.CacheTask;
import app.pending.PendingCache;
import app.util.FlowUtils;
import java.util.HashMap;
import java.util.List;
import rx.Preloader;
import pairs.PairedList;

public final class ListMapperFn implements g50.h_2 {
    public final int classId;
    public final PendingCache cache;

    public ListMapperFn(PendingCache cache, int i) {
        this.classId = i;
        this.cache = cache;
    }

    @Override
    public final Object apply_2(Object obj) {
        switch (this.classId) {
            case 0:
                PairedList pair = (PairedList) obj;
                Identifier id = (Identifier) pair.first;
                List list = (List) pair.second;
                PendingCache cache = this.cache;
                // getClass() on the cache throws NullPointerException if the cache is null, so a
                // missing cache fails here rather than inside CacheTask.
                cache.getClass();
                CacheTask cacheTask = new CacheTask(cache, id, list);
                m50.g_2 operator = new m50.g_2(cacheTask, 2);
                return FlowUtils.assemble(operator);
            // Takes the same PairedList shape as case 0, but hands the list to CacheTask before
            // the id, which selects a different CacheTask constructor overload.
            case 1:
                PairedList pair2 = (PairedList) obj;
                Identifier id2 = (Identifier) pair2.first;
                List list2 = (List) pair2.second;
                PendingCache cache2 = this.cache;
                cache2.getClass();
                CacheTask cacheTask2 = new CacheTask(cache2, list2, id2);
                m50.g_2 operator2 = new m50.g_2(cacheTask2, 2);
                return FlowUtils.assemble(operator2);
            // Every classId other than 0 and 1 lands here; the element must be a Preloader, and
            // the reset is built over the cache's byKey map.
            default:
                Preloader flowable = (Preloader) obj;
                HashMap hashMap = this.cache.byKey;
                hashMap.getClass();
                StoreReset storeReset = new StoreReset(hashMap, 1);
                m50.g_2 operator3 = new m50.g_2(storeReset, 2);
                return FlowUtils.assemble(operator3);
        }
    }
}
