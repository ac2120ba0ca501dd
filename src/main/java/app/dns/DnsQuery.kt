package app.dns

/**
 * A DNS query for one question; subnet, when set ("address/prefix"), goes out as the EDNS client
 * subnet option (DnsMessageCodec.encodeQuery).
 */
class DnsQuery(@JvmField val question: DnsQuestion, @JvmField val subnet: String?) {
    fun hostName(): String = question.name
}
