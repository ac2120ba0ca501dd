package handlers

import dns.DnsResolver

/**
 * A consumer over a resolver (app.factory2.DelegatingProvider kind 2 builds kind 24, the only one
 * built): kind 24 logs a failed DNS query on the resolver's logger before the failure goes on.
 */
class ResolverHandler(@JvmField val target: Any, @JvmField val kind: Int) :
    io.reactivex.rxjava3.functions.Consumer<Any> {

    override fun accept(value: Any) {
        when (kind) {
            24 -> (target as DnsResolver).logger.warn("Dns request failed", value as Throwable)
            else -> throw IllegalArgumentException("ResolverHandler kind $kind is built by no caller")
        }
    }
}
