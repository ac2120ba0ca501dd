package dns

import app.discovery.ResourceRecord
import app.dns.DnsResponse

/**
 * The two steps of a DNS query that know its cache key (app.factory2.DelegatingProvider kind 2):
 * [apply], flat-mapped over the response, passes a response with status 1 (no error) on and fails
 * any other with a DnsBadStatus, which it keeps in the resolver's bad-status cache; [accept], run
 * on the answers the query ends with, keeps them in the answer cache for the shortest TTL among
 * them (nothing is kept for an empty answer list).
 */
class DnsResponseHandler(@JvmField val resolver: DnsResolver, @JvmField val key: DnsCacheKey) :
    io.reactivex.rxjava3.functions.Function<Any, Any>, io.reactivex.rxjava3.functions.Consumer<Any> {

    override fun apply(value: Any): Any {
        val response = value as DnsResponse
        if (response.status == 1) {
            return d50.u_2.f(response)
        }
        val failure = DnsBadStatus(key, response.status)
        resolver.badStatusCache.put(key, failure, System.currentTimeMillis() + DnsResolver.BAD_STATUS_TTL_MILLIS)
        return d50.u_2.d(failure)
    }

    override fun accept(value: Any) {
        val answers = value as List<*>
        if (answers.isEmpty()) {
            return
        }
        val ttlSeconds = answers.minOf { (it as ResourceRecord).ttl.toLong() }
        resolver.responseCache.put(key, answers, System.currentTimeMillis() + ttlSeconds * 1000L)
    }
}
