package cache

import android.util.LruCache

/**
 * The geocode cache a DbCallback of kind 16 holds (GeocodingService's cached resolver reads it by
 * geocoding.CacheKey, RuleApplier kind 12 puts each resolved address): the [maxSize] most recently
 * used entries, older ones dropped. [owner] is the DbCallback that created it.
 */
class CacheStore(
    @JvmField val owner: Any?,
    maxSize: Int,
) : LruCache<Any, Any>(maxSize)
