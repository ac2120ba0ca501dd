package dns

import app.dns.DnsQuery
import app.dns.DnsResponse

/**
 * A DNS-over-HTTPS client (the `client` of an endpoint entry's data source, which
 * app.dispatch2.DispatchingSupplier kind 7 hands to app.factory2.DelegatingProvider kind 2):
 * [hostName] names the server it asks, so that answers from different servers are cached apart;
 * [execute] sends one query and answers with the parsed response.
 */
interface DnsClient {
    fun hostName(): String

    fun execute(query: DnsQuery): d50.u_2<DnsResponse>
}
