package app.host;

import app.address.HostAddress;
import app.config.BaseConfig;

/**
 * Holds the address and the port, which may be null, for use in per-entry resolution tasks.
 */
public final class HostSpec extends BaseConfig {

    public final Integer port;
    public final HostAddress address;

    public HostSpec(HostAddress addr, Integer port) {
        this.port = port;
        this.address = addr;
    }
}
