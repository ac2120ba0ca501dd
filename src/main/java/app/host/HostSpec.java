/*
 * Immutable pairing of a host address with the Integer port given to HostRouter.
 */
package app.host;

import app.address.HostAddress;
import model.LazyFactoryHelper;

public final class HostSpec extends LazyFactoryHelper {

    public final Integer port;
    public final HostAddress address;

    public HostSpec(HostAddress addr, Integer port) {
        this.port = port;
        this.address = addr;
    }
}
