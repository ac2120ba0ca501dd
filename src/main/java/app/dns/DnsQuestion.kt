package app.dns

/** One question of a DNS query: the host name and the record type asked for. */
class DnsQuestion(@JvmField val name: String, @JvmField val type: DnsRecordType)
