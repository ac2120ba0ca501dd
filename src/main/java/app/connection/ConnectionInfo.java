package app.connection;

import app.config.EndpointConfig;

/**
 * What the connection manager is asked to connect with: the endpoint configuration it dials
 * from. The manager dials only while it holds one.
 */
public final class ConnectionInfo {
    public final EndpointConfig config;

    public ConnectionInfo(EndpointConfig config) {
        this.config = config;
    }
}
