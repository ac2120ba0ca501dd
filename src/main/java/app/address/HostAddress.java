package app.address;

import model.LazyFactoryHelper;

/**
 * The host-address scheme of an endpoint's network configuration: which kind of host list its
 * requests resolve. app.host.HostRouter picks the resolver from the concrete scheme
 * (HostListAddress, ExtendedHostListAddress or IpHostAddress) and keeps it with the port in
 * app.host.HostSpec; no caller reads a member of the base itself.
 */
public abstract class HostAddress extends LazyFactoryHelper {
}
