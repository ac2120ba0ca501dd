package caching

/**
 * A map whose entries each expire at a given time (the DNS resolver's answer and bad-status
 * caches, app.factory2.DelegatingProvider kind 2): readers call [evictExpired] with the current
 * time before they look into [items], so an expired entry is never read.
 */
class ExpiringCache {
    @JvmField
    val items: MutableMap<Any, Any> = HashMap()

    private val expiries: MutableMap<Any, Long> = HashMap()

    /** Stores the value until the given time (milliseconds, on the currentTimeMillis scale). */
    fun put(key: Any, value: Any, expiresAt: Long) {
        items[key] = value
        expiries[key] = expiresAt
    }

    /** Drops every entry whose time has come. */
    fun evictExpired(now: Long) {
        val expired = expiries.filterValues { it <= now }.keys
        for (key in expired) {
            expiries.remove(key)
            items.remove(key)
        }
    }
}
