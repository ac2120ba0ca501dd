package app.net;

/**
 * How a request reaches the app's server: plain HTTP ("http" and "ws" URLs, port 80 unless one is
 * given) or HTTPS (every other URL, port 443 unless one is given).
 */
public enum Scheme {
    HTTP("http"),
    HTTPS("https");

    /** The scheme's name in a config's "scheme" value (scheme.SchemeRegistry looks schemes up by it; assumed lower case). */
    public final String name;

    Scheme(String name) {
        this.name = name;
    }
}
