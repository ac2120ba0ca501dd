package annotation.loader;

/**
 * Where a host lookup is sent (ConfigEntry.source): the DNS transport, the client that carries
 * the query, and the query options: the EDNS client subnet text that DnsQuery sends (DispatchingSupplier reads all three).
 */
public final class DataSource {
    public final Object transport;
    public final Object client;
    public final String options;

    public DataSource(Object transport, Object client, String options) {
        this.transport = transport;
        this.client = client;
        this.options = options;
    }
}
