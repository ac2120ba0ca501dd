package app.discovery;

import java.net.InetAddress;

/** An A or AAAA answer (app.dns.DnsRecordType's parsers): the owner name, TTL and the address its data holds. */
public final class AddressRecord extends ResourceRecord {
    public final InetAddress address;

    public AddressRecord(String name, int ttl, InetAddress address) {
        super(name, ttl);
        this.address = address;
    }
}
