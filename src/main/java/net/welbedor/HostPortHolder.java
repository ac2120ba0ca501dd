/*
 * Holds a mutable host and port pair with no checks, unlike HostAddress.
 */
package net.welbedor;

public final class HostPortHolder {
    public String host;
    public int port;
}
