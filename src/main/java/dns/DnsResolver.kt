package dns

import app.logging.Logger2
import caching.ExpiringCache

/**
 * The DNS resolver's state (the `transport` of an endpoint entry's data source,
 * app.factory2.DelegatingProvider kind 2): the requests in flight keyed by DnsCacheKey, so that
 * concurrent lookups of one name share a request; the answers cache and the bad-status cache; the
 * schedulers a query is sent and observed on.
 */
class DnsResolver(
    @JvmField val subscribeScheduler: t50.k,
    @JvmField val observeScheduler: t50.k,
) {
    @JvmField
    val pendingRequests: HashMap<Any, Any> = HashMap()

    @JvmField
    val logger: Logger2 = Logger2.forClass(DnsResolver::class.java)

    @JvmField
    val responseCache: ExpiringCache = ExpiringCache()

    @JvmField
    val badStatusCache: ExpiringCache = ExpiringCache()

    companion object {
        /** How long a bad status is kept before the name is asked again (assumed: one minute). */
        const val BAD_STATUS_TTL_MILLIS: Long = 60_000L
    }
}
