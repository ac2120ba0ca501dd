/*
 * Holds one BannerConfig in a final field that the constructor sets once.
 */
package app.core3;

import banner.BannerConfig;

public final class GatewayHolder {
    public final BannerConfig gateway;

    public GatewayHolder(BannerConfig gateway) {
        this.gateway = gateway;
    }
}
