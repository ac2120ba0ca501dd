package app.discovery;

/**
 * A decoded DNS answer (what an app.dns.RecordType's parser builds from a record's data): every
 * record keeps its owner name and TTL; the record types add their data.
 */
public abstract class ResourceRecord {
    public final String name;
    public final int ttl;

    protected ResourceRecord(String name, int ttl) {
        this.name = name;
        this.ttl = ttl;
    }
}
