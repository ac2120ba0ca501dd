package app.core3;

import gateway.Gateway;

/**
 * Holds the gateway for injection.
 */
public final class GatewayHolder {
    public final Gateway gateway;

    public GatewayHolder(Gateway gateway) {
        this.gateway = gateway;
    }
}
