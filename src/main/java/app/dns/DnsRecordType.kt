package app.dns

/**
 * The DNS record types the resolver asks for, with their wire codes (A = IPv4 address,
 * AAAA = IPv6 address, HTTPS = service binding).
 */
enum class DnsRecordType(@JvmField val code: Int) {
    A(1),
    AAAA(28),
    HTTPS(65),
    ;

    /** The name a DNS scheme's "supported_requests" lists this type by (AppTracker maps them back; assumed: the constant's name). */
    @JvmField val key: String = name
}
