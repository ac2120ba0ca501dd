package dnstypes;

/**
 * The transport a DNS scheme (dnsconfig.DnsScheme.type) asks its server over: AppTracker.buildRequest
 * maps the scheme's "type" string back to a constant by its {@link #key}. The constants and their
 * keys are not shown by the callers (assumed: plain DNS over UDP or TCP, DNS over TLS, DNS over
 * HTTPS, keyed by the lower-case constant name, as the network request's schemes are).
 */
public enum DnsType {
    UDP,
    TCP,
    TLS,
    HTTPS;

    /** The "type" value that names this constant. */
    public final String key = name().toLowerCase(java.util.Locale.ROOT);
}
