package app.net;

/**
 * The address family a host lookup asks for: IPV4 selects A records, IPV6 AAAA records
 * (DispatchingSupplier). Constants assumed: the callers show only IPV4 by name.
 */
public enum IpVersion {
    IPV4,
    IPV6
}
