package app.loader;

import app.resolve.Resolver;
import dns.DnsClient;

/**
 * One name to look up (app.imagehelper.DispatchTask kind 26): the resolver it goes through, the
 * DNS-over-HTTPS client whose server is asked, and the host name.
 */
public final class LoadRequest {
    public final Resolver resolver;
    public final DnsClient client;
    public final String name;

    public LoadRequest(Resolver resolver, DnsClient client, String name) {
        this.resolver = resolver;
        this.client = client;
        this.name = name;
    }
}
