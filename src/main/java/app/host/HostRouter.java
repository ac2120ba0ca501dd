/*
 * Chooses a HostResolver from the concrete type of a HostAddress, and keeps the address with its
 * port as a HostSpec, which ConfigMapper's per-entry step reads.
 */
package app.host;

import app.address.ExtendedHostListAddress;
import app.address.HostAddress;
import app.address.HostListAddress;
import app.address.IpHostAddress;
import app.base.BaseResolver;
import billing.PaymentMethods;

public final class HostRouter extends BaseResolver {

    public final HostResolver resolver;
    public final HostSpec spec;

    public HostRouter(HostAddress hostAddress,
                      Integer port,
                      PaymentMethods networkClient) {
        final HostResolver resolver;
        // ExtendedHostListAddress is tested before HostListAddress, so an address matching both
        // gets the extended constructor and skips the empty-list check.
        if (hostAddress instanceof ExtendedHostListAddress) {
            resolver = new HostListResolver((ExtendedHostListAddress) hostAddress, networkClient);
        } else if (hostAddress instanceof IpHostAddress) {
            resolver = new IpResolver();
        } else if (hostAddress instanceof HostListAddress) {
            resolver = new HostListResolver((HostListAddress) hostAddress, networkClient);
        } else {
            // A null address matches no branch and throws NullPointerException at getClass instead
            // of this exception.
            throw new IllegalArgumentException("Unknown host address scheme: " + hostAddress.getClass());
        }
        this.resolver = resolver;
        this.spec = new HostSpec(hostAddress, port);
    }
}
