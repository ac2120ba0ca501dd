package app.config;

import app.endpoint.ResultProvider;

/**
 * The server endpoints the connection may dial, in the configured order (the dial drops
 * duplicates and keeps that order).
 */
public final class EndpointConfig {
    public final ResultProvider[] endpoints;

    public EndpointConfig(ResultProvider... endpoints) {
        this.endpoints = endpoints.clone();
    }
}
