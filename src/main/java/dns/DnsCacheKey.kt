package dns

import app.dns.DnsQuery

/**
 * What the DNS resolver's caches and in-flight map are keyed by (app.factory2.DelegatingProvider
 * kind 2): the server asked and the query. Keys built from the same two are equal.
 */
data class DnsCacheKey(val hostName: String, val query: DnsQuery)
