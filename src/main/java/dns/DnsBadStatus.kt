package dns

/**
 * The failure of a DNS query whose response carried an error status (app.dns.DnsResponse.status
 * other than 1, no error). The resolver caches it apart from the answers, so that a failing name is
 * not asked again until the entry expires.
 */
class DnsBadStatus(@JvmField val key: DnsCacheKey, @JvmField val status: Int) :
    RuntimeException("Dns response with bad status $status for $key")
