package app.discovery;

/**
 * An HTTPS (service binding) answer (app.dns.DnsRecordType.HTTPS's parser): the owner name, TTL, the
 * record's 16-bit priority (the first two data bytes) and its data as received (target name and
 * parameters are not read by any caller).
 */
public final class ServiceBindingRecord extends ResourceRecord {
    public final int priority;
    public final byte[] data;

    public ServiceBindingRecord(String name, int ttl, byte[] data) {
        super(name, ttl);
        this.priority = (data[0] & 0xff) << 8 | data[1] & 0xff;
        this.data = data;
    }
}
