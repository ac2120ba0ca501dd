// Stands in for an LRU memory cache (android.util.LruCache) under the renamer's name wm.ValueCache: the
// store of ui.SearchResultCache's two caches (app.navigation.DispatchTask kinds 3/4 put into it).
// Hands on to the platform class.
package wm;

import android.util.LruCache;

public class ValueCache extends LruCache<Object, Object> {
    public ValueCache(int maxSize) {
        super(maxSize);
    }
}
