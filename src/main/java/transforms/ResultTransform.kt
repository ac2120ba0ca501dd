package transforms

import app.dns.DnsResponse

/**
 * A mapper by kind (app.factory2.DelegatingProvider kind 2 builds kind 20, the only one built):
 * kind 20 takes a DNS response to its decoded answers (app.discovery.ResourceRecord), what the
 * resolver caches and answers with.
 */
class ResultTransform(@JvmField val kind: Int) : io.reactivex.rxjava3.functions.Function<Any, Any> {

    override fun apply(value: Any): Any = when (kind) {
        20 -> (value as DnsResponse).answers
        else -> throw IllegalArgumentException("ResultTransform kind $kind is built by no caller")
    }
}
