package net.welbedor;

/**
 * Mutable host and port of a request being built; the request builder turns them into a
 * {@link HostAddress}, which checks them.
 */
public final class HostAddressBuilder {
    public String host;
    public int port;
}
