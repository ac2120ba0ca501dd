package app.loaders;

import dns.DnsClient;

/**
 * Makes load requests for names (app.imagehelper.DispatchTask kind 26): [config] is the
 * DNS-over-HTTPS client each request asks.
 */
public final class Provider {
    public final DnsClient config;

    public Provider(DnsClient config) {
        this.config = config;
    }
}
