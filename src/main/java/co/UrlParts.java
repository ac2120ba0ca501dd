package co;

/**
 * A URL split into its parts; a part the URL does not have is null. The path keeps its leading
 * slash; the query excludes the '?' and the fragment the '#'.
 */
public final class UrlParts {
    public final String scheme;
    public final String host;
    public final Integer port;
    public final String path;
    public final String query;
    public final String fragment;

    public UrlParts(String scheme, String host, Integer port, String path, String query, String fragment) {
        this.scheme = scheme;
        this.host = host;
        this.port = port;
        this.path = path;
        this.query = query;
        this.fragment = fragment;
    }
}
