package ui;

import wm.ValueCache;

/**
 * The place search's in-memory caches (app.factory2.AppContext.repository; app.navigation.DispatchTask
 * reads it under the name ComponentAccessorHolder): listCache keeps each search's result list under its
 * SearchKey (kind 3, after app.factory2.ChainedTask's search), addressCache a resolved address under its
 * query (kind 4). Each cache keeps the most recent entries (CACHE_SIZE, assumed: no caller shows a size).
 */
public final class SearchResultCache {
    /** Entries each cache keeps (assumed). */
    public static final int CACHE_SIZE = 50;

    public final Cache listCache = new Cache();
    public final Cache addressCache = new Cache();

    /** One cache: its store, read by the tasks that put into it. */
    public static final class Cache {
        public final ValueCache store = new ValueCache(CACHE_SIZE);
    }
}
