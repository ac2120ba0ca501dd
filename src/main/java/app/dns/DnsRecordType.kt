package app.dns

import app.discovery.AddressRecord
import app.discovery.ResourceRecord
import app.discovery.ServiceBindingRecord
import java.net.InetAddress

/**
 * The DNS record types the resolver asks for, with their wire codes (A = IPv4 address,
 * AAAA = IPv6 address, HTTPS = service binding). The code is a Short: DnsMessageCodec's registry
 * is keyed by it and the response parser (app.platform.CallbackAdapter kind 17) looks types up by
 * the packet's 16-bit type field. Each type's [parser] decodes an answer's data.
 */
enum class DnsRecordType(@JvmField val code: Short, @JvmField val parser: Parser) {
    A(1, Parser { name, ttl, data -> if (data.size == 4) AddressRecord(name, ttl, InetAddress.getByAddress(data)) else null }),
    AAAA(28, Parser { name, ttl, data -> if (data.size == 16) AddressRecord(name, ttl, InetAddress.getByAddress(data)) else null }),
    HTTPS(65, Parser { name, ttl, data -> if (data.size >= 2) ServiceBindingRecord(name, ttl, data) else null }),
    ;

    /** The name a DNS scheme's "supported_requests" lists this type by (AppTracker maps them back; assumed: the constant's name). */
    @JvmField val key: String = name

    /** Decodes one answer's data; null drops the record. */
    fun interface Parser {
        fun parse(name: String, ttl: Int, data: ByteArray): ResourceRecord?
    }
}
