package app.endpoint;

import java.net.URI;

/**
 * One server endpoint the connection dials: its URL, as the endpoint configuration lists it.
 * Two endpoints are the same when their URLs are; the dial logs print each as its URL.
 */
public final class ResultProvider {
    public final String url;

    public ResultProvider(String url) {
        if (url == null) {
            throw new NullPointerException("url");
        }
        this.url = url;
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
