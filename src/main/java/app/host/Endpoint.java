/*
 * Immutable pair of a port and a host name; ConfigCallable builds one with port 2.
 */
package app.host;

public final class Endpoint {

    public final int port;
    public final String host;

    public Endpoint(int port, String host) {
        this.port = port;
        this.host = host;
    }
}
