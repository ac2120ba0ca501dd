package app.dns;

/**
 * One resource record of a DNS response's answer section as the response parser reads it off the
 * wire (app.platform.CallbackAdapter kind 17): the owner name's dotted bytes, the record type code,
 * the TTL in seconds and the record data, still undecoded. The record type's parser decodes it.
 */
public final class DnsRecord {
    public final byte[] name;
    public final short type;
    public final int ttl;
    public final byte[] data;

    public DnsRecord(byte[] name, short type, int ttl, byte[] data) {
        this.name = name;
        this.type = type;
        this.ttl = ttl;
        this.data = data;
    }
}
