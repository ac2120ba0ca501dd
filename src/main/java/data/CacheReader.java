package data;

import cache.Cache;

/**
 * A reader over the core component's cache (RideProcessor builds one of kind 3 and hands it to
 * organization.ProfileSources). No caller reads a member of it: it keeps what it is built over.
 */
public final class CacheReader {
    public final Cache cache;
    public final int kind;

    public CacheReader(Cache cache, int kind) {
        this.cache = cache;
        this.kind = kind;
    }
}
