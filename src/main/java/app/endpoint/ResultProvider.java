package app.endpoint;

import java.net.URI;

/**
 * One server endpoint the connection dials: its URL, as the endpoint configuration lists it.
 * Two endpoints are the same when their URLs are; the dial logs print each as its URL.
 */
public final class ResultProvider {
    public final String url;
    /**
     * The endpoint's log id, as its configuration names it ("log_id" beside "network_request");
     * the connection traces copy it when the endpoint connects (app.connection.EndpointStateConsumer).
     * Null for an endpoint known by its URL alone.
     */
    public final String logId;
    /**
     * The name of the server-endpoint scheme the endpoint was resolved for (the scheme resolver's
     * subchannel key name, app.actions2.Resolver.removeEndpoint); null for an endpoint known by its
     * URL alone.
     */
    public final String name;

    public ResultProvider(String url) {
        this(url, null);
    }

    public ResultProvider(String url, String logId) {
        this(url, logId, null);
    }

    public ResultProvider(String url, String logId, String name) {
        if (url == null) {
            throw new NullPointerException("url");
        }
        this.url = url;
        this.logId = logId;
        this.name = name;
    }

    /** The host of the URL (the URL itself if it has none), as analytics reports the server. */
    public String getServer() {
        try {
            String host = URI.create(url).getHost();
            return host != null ? host : url;
        } catch (IllegalArgumentException e) {
            return url;
        }
    }

    /** The text logged for this endpoint. */
    public String text() {
        return url;
    }

    @Override
    public boolean equals(Object o) {
        return this == o || (o instanceof ResultProvider && url.equals(((ResultProvider) o).url));
    }

    @Override
    public int hashCode() {
        return url.hashCode();
    }

    @Override
    public String toString() {
        return url;
    }
}
