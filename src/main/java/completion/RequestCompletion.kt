package completion

import dns.DnsResolver

/**
 * An action by kind over a target and a key (app.factory2.DelegatingProvider kind 2 builds kind 6,
 * the only one built): kind 6 removes the finished DNS request from the resolver's in-flight map,
 * so the next lookup of the key reads the caches or sends a new query.
 */
class RequestCompletion(@JvmField val kind: Int, @JvmField val target: Any, @JvmField val key: Any) :
    io.reactivex.rxjava3.functions.Action {

    override fun run() {
        when (kind) {
            6 -> (target as DnsResolver).pendingRequests.remove(key)
            else -> throw IllegalArgumentException("RequestCompletion kind $kind is built by no caller")
        }
    }
}
