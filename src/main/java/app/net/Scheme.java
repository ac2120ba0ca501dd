package app.net;

/**
 * How a request reaches the app's server: plain HTTP ("http" and "ws" URLs, port 80 unless one is
 * given) or HTTPS (every other URL, port 443 unless one is given).
 */
public enum Scheme {
    HTTP,
    HTTPS
}
